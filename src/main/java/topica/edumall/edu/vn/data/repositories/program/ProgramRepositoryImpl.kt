/*
 * Fetches program, TOEIC level, suggested learning plan and batch data from a GraphQL backend
 * through the shared ApolloClient wrapper. Every method takes the same path: it builds a generated
 * query from its arguments, runs it with apolloClient.client.query, and passes the response to
 * mapToEntity with a lambda that turns the response data into a domain entity inside a
 * ResourceState. The repository keeps no state between calls, and a new mapper is created on each
 * call.
 */
package topica.edumall.edu.vn.data.repositories.program

import topica.GetBatchFilterMetaQuery
import topica.ProductDetailsQuery
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.entities.program.ProgramDetailEntity
import topica.edumall.edu.vn.data.entities.program.ProgramLevelEntity
import topica.edumall.edu.vn.data.entities.program.ToeicBatchList
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.ProgramDetailMapper
import topica.edumall.edu.vn.data.graphqlMapper.batch.BatchFilterMapper
import topica.edumall.edu.vn.data.graphqlMapper.program.GetToeicBatchesMapper
import topica.edumall.edu.vn.data.graphqlMapper.program.GetToeicLevelMapper
import topica.edumall.edu.vn.data.graphqlMapper.program.GetToeicProgramDetailMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.FilterType
import topica.type.SortType
import topica.userstory.program.GetToeicBatchesQuery
import topica.userstory.program.GetToeicLevelQuery
import topica.userstory.program.GetToeicProgramDetailQuery
import topica.userstory.program.ViewSuggestedLevelForProgramQuery

class ProgramRepositoryImpl(val apolloClient: ApolloClient) : ProgramRepository {

    override suspend fun getProgramDetail(productId: String): ResourceState<ProgramDetailEntity> {
        val queryBuilder = ProductDetailsQuery.builder().apply {
            productId(productId)
        }
        // Uses ProductDetailsQuery with ProgramDetailMapper, while getToeicProgramDetail uses its
        // own query and mapper but returns the same ProgramDetailEntity type.
        return apolloClient.client.query(queryBuilder.build()).mapToEntity { ProgramDetailMapper().map(it) }
    }

    override suspend fun getToeicProgramDetail(productId: String): ResourceState<ProgramDetailEntity> {
        val queryBuilder = GetToeicProgramDetailQuery.builder().apply {
            productId(productId)
        }
        return apolloClient.client.query(queryBuilder.build()).mapToEntity { GetToeicProgramDetailMapper().map(it) }

    }

    override suspend fun getToeicLevel(levelId: String): Event<ResourceState<ProgramLevelEntity>> {
        val queryBuilder = GetToeicLevelQuery.builder().apply {
            levelId(levelId)
        }
        // Unlike the detail methods, the mapped ResourceState is then wrapped in an Event, as the
        // suggested-level result is too.
        return apolloClient.client.query(queryBuilder.build()).mapToEntity { GetToeicLevelMapper().map(it) }.let {
            Event(it)
        }
    }

    override suspend fun getSuggestedLevelForProgram(programId: String): Event<ResourceState<LearningPlan>> {
        val queryBuilder = ViewSuggestedLevelForProgramQuery.builder().apply {
            programId(programId)
        }
        // The mapping is written inline instead of in a mapper class, and if
        // viewSuggestedLevelForProgram() returns null, the safe calls leave all four LearningPlan
        // fields null.
        return apolloClient.client.query(queryBuilder.build()).mapToEntity {
            // alias and recommendedId both take levelId, so a suggestion with level id "L1" gives
            // alias "L1" and recommendedId "L1".
            LearningPlan(
                id = it.viewSuggestedLevelForProgram()?.id(),
                trialBatchId = it.viewSuggestedLevelForProgram()?.trialBatchId(),
                alias = it.viewSuggestedLevelForProgram()?.levelId(),
                recommendedId = it.viewSuggestedLevelForProgram()?.levelId()
            )
        }.let {
            Event(it)
        }
    }

    override suspend fun getToeicBatches(
        filters: List<FilterColumn>,
        sort: List<SortColumn>,
        page: Int,
        size: Int
    ): ResourceState<ToeicBatchList> {
        // Each SortColumn becomes one SortType, with its name as the column, and the list keeps
        // its original order.
        val sorTypes = sort.map {
            SortType.builder()
                .column(it.name)
                .operator(it.operator)
                .order(it.order)
                .build()
        }
        // Filters without any selected value are not sent
        val filterTypes = filters.filter { it.values.isNotEmpty() }.map {
            // For example, filter A with values ["x"] and filter B with no values produce a single
            // FilterType, for A.
            FilterType.builder()
                .column(it.name)
                .operator(it.operator)
                .values(it.values)
                .build()
        }
        // page and size are passed through as given, with no range check in this method.
        val queryBuilder = GetToeicBatchesQuery.builder().apply {
            filters(filterTypes)
            sort(sorTypes)
            page(page)
            size(size)
        }

        return apolloClient.client.query(queryBuilder.build()).mapToEntity { GetToeicBatchesMapper().map(it) }
    }


    override suspend fun getToeicBatchFilters(programId: String): ResourceState<List<MetaEntity.Meta>> {
        val query = GetBatchFilterMetaQuery.builder()
            .programId(programId)
            .build()
        // The program's filter metadata is mapped by BatchFilterMapper into a list of
        // MetaEntity.Meta.
        return apolloClient.client.query(query).mapToEntity { BatchFilterMapper().map(it) }
    }
}
