/*
 * Converts a GraphQL interest-categories response into Category entities by walking three levels
 * (category, sub-category and topic) and turning each generated tag type into its matching tag
 * entity. map hands the category list to mapToCategories, which calls the sub-category extension,
 * which in turn calls the topic extension, so each category is built from the bottom up. Missing
 * counts, positions and image fields become 0 or an empty string. A missing sub-category or topic
 * tag throws a NullPointerException through !!. Categories left with no sub-categories are
 * dropped.
 */
package topica.edumall.edu.vn.data.graphqlMapper.interest

import topica.GetInterestCategoriesQuery
import topica.edumall.edu.vn.data.entities.interest.category.Category
import topica.edumall.edu.vn.data.entities.interest.category.SubCategory
import topica.edumall.edu.vn.data.entities.interest.category.TagCategory
import topica.edumall.edu.vn.data.entities.interest.category.TagSubCategory
import topica.edumall.edu.vn.data.entities.interest.category.TagTopic
import topica.edumall.edu.vn.data.entities.interest.category.Topic
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class InterestCategoriesMapper : ResponseMapper<GetInterestCategoriesQuery.Data, List<Category>> {

    override fun map(input: GetInterestCategoriesQuery.Data): List<Category> {
        return mapToCategories(input.categories())
    }

    /**
     * A null categories list yields an empty list rather than failing.
     */
    private fun mapToCategories(categories: List<GetInterestCategoriesQuery.Category>?): List<Category> {
        val list = ArrayList<Category>()
        categories?.forEach { category ->
            val subCategories = category.subCategories().getSubCategories()
            // Skips any category whose sub-category list is null or empty, keeping the order of
            // the rest; for example, three input categories where one has no sub-categories give a
            // two-element result.
            if (subCategories.isEmpty()) return@forEach
            list.add(
                Category(
                    courseCount = category.courseCount() ?: 0,
                    subCategories = subCategories,
                    tag  = category.tag().getCategoryTag()
                )
            )
        }
        return list
    }

    /**
     * Image fields fall back to an empty string and position to 0; id, name and slug pass through
     * as returned, and type is stored as its raw string value.
     */
    private fun GetInterestCategoriesQuery.Tag.getCategoryTag(): TagCategory = TagCategory(
        bannerImageURL = bannerImageURL() ?: "",
        color = color() ?: "",
        id = id(),
        imageURL = imageURL() ?: "",
        mobileImageURL = mobileImageURL() ?: "",
        name = name(),
        position = position() ?: 0,
        slug = slug(),
        type = type().rawValue(),
        iconImageUrl = skeletonImageURL() ?: "",
        selectedIconImageUrl = selectedSkeletonImageURL() ?: "",

        )

    /**
     * A null list becomes empty; otherwise each element maps one-to-one, keeping input order and
     * size, and a null element or null tag throws at the !! instead of being skipped.
     */
    private fun List<GetInterestCategoriesQuery.SubCategory?>?.getSubCategories(): List<SubCategory> {
        return this?.map { subCategories ->
            SubCategory(
                courseCount = subCategories?.courseCount() ?: 0,
                topics = subCategories?.topics()?.getTopics() ?: emptyList(),
                tag = subCategories?.tag()!!.getSubCategoryTag()
            )
        } ?: emptyList()
    }

    /**
     * Same pattern one level down: a null topic list gives an empty list, while a null topic or
     * topic tag throws.
     */
    private fun List<GetInterestCategoriesQuery.Topic?>?.getTopics(): List<Topic> {
        return this?.map { topic ->
            Topic(
                courseCount = topic?.courseCount() ?: 0,
                tag = topic?.tag()!!.getTagTopics()
            )
        } ?: emptyList()
    }

    private fun GetInterestCategoriesQuery.Tag2.getTagTopics(): TagTopic = TagTopic(
        id = id(),
        name = name(),
        slug = slug(),
        type = type().rawValue()
    )

    private fun GetInterestCategoriesQuery.Tag1.getSubCategoryTag(): TagSubCategory =
        TagSubCategory(
            id = id(),
            name = name(),
            slug = slug(),
            type = type().rawValue()
        )

}
