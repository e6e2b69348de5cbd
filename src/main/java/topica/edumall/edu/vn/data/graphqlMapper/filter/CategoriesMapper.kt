/*
 * Maps the categories response into a three-level tree: categories hold subcategories, which hold
 * topics, and each level carries a Tag plus its course count. Missing counts become 0, but a
 * missing list at any level stays null rather than becoming empty. The three mapTag overloads
 * exist because the query declares a separate tag type for each place a tag appears, and all of
 * them build the same Tag.
 */
package topica.edumall.edu.vn.data.graphqlMapper.filter

import topica.GetCategoriesQuery
import topica.edumall.edu.vn.data.entities.filter.Categories
import topica.edumall.edu.vn.data.entities.filter.CategoriesEntity
import topica.edumall.edu.vn.data.entities.filter.SubCategories
import topica.edumall.edu.vn.data.entities.filter.Tag
import topica.edumall.edu.vn.data.entities.filter.Topics
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class CategoriesMapper : ResponseMapper<GetCategoriesQuery.Data, CategoriesEntity> {
    override fun map(input: GetCategoriesQuery.Data): CategoriesEntity {
        return input.run {
            CategoriesEntity(categories().mapCategories())
        }
    }

    private fun List<GetCategoriesQuery.Category>?.mapCategories(): List<Categories>? {
        return this?.map {
            Categories(
                it.courseCount() ?: 0,
                it.programCount() ?: 0,
                it.tag().mapTag(),
                it.subCategories().mapSubCategories()
            )
        }
    }

    private fun List<GetCategoriesQuery.SubCategory>?.mapSubCategories(): List<SubCategories>? {
        return this?.map {
            SubCategories(
                it.tag().mapTag(),
                it.courseCount() ?: 0,
                it.topics().mapTopics()
            )
        }
    }

    private fun List<GetCategoriesQuery.Topic>?.mapTopics(): List<Topics>? {
        return this?.map {
            Topics(
                it.tag().mapTag(),
                it.courseCount() ?: 0
            )
        }
    }

    /**
     * These named-argument calls skip the image URL parameter, so Tag's default value fills it;
     * only the plain Tag overload passes imageURL, using "" when it is missing.
     */
    private fun GetCategoriesQuery.Tag2.mapTag(): Tag {
        return Tag(this.id(), name = this.name(), slug = this.slug(), type = this.type().rawValue())
    }

    private fun GetCategoriesQuery.Tag1.mapTag(): Tag {
        return Tag(this.id(), name = this.name(), slug = this.slug(), type = this.type().rawValue())
    }

    private fun GetCategoriesQuery.Tag.mapTag(): Tag {
        return Tag(this.id(), this.imageURL() ?: "", this.name(), this.slug(), this.type().rawValue())
    }

}
