/*
 * Flattens the user-activities query response into a list of MyActivity, with one entry per
 * activity node, in response order.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.GetUserActivitiesQuery
import topica.edumall.edu.vn.data.entities.MyActivity

class GetUserActivityMapper :
    ResponseMapper<GetUserActivitiesQuery.Data, List<MyActivity>> {
    override fun map(input: GetUserActivitiesQuery.Data): List<MyActivity> {
        return this.mapDataToDomainModels(input.activities())
    }

    /**
     * A null activities object or a null node list yields an empty list, never null.
     */
    private fun mapDataToDomainModels(input: GetUserActivitiesQuery.Activities?): List<MyActivity> {
        val domainModelData = mutableListOf<MyActivity>()
        input?.nodes()?.forEach {
            domainModelData.add(
                MyActivity(
                    it.id(),
                    it.activity() as List<String>,
                    it.createdAt(),
                    it.activityType(),
                )
            )
        }
        return domainModelData
    }
}
