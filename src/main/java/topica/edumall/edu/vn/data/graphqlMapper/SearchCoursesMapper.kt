/*
 * Converts a course search query result into a ResponseSearchCourses that holds one
 * CourseViewModel per returned node, plus paging data when it is present. map hands off to
 * mapDataToDomainModels, which builds the course list first and reads pageInfo afterwards. Private
 * helpers flatten featured tags, categories, authors and descriptions into simpler shapes. Missing
 * thumbnails, flags and descriptions fall back to empty strings or false.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.SearchCoursesQuery
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.data.entities.Featured
import topica.edumall.edu.vn.data.entities.PageEntity
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseSearchCourses

class SearchCoursesMapper :ResponseMapper<SearchCoursesQuery.Data, ResponseSearchCourses> {
    override fun map(input: SearchCoursesQuery.Data): ResponseSearchCourses {
        return mapDataToDomainModels(input)
    }

    private fun mapDataToDomainModels(input: SearchCoursesQuery.Data): ResponseSearchCourses {
        val courses = ResponseSearchCourses()
        val list = arrayListOf<CourseViewModel>()

        // A null productSearch or node list leaves the list empty instead of failing. For pricing,
        // each android field is used first, and the matching apple field is used only when the
        // android one is null.
        input.productSearch()?.nodes()?.forEach { value ->
            list.add(
                CourseViewModel(
                    id = value.id(),
                    productType = value.productType(),
                    image = value.thumbnail()?.circle() ?: "",
                    imageLandscape = value.thumbnail()?.landscape() ?: "",
                    title = value.title(),
                    pricing = PricingEntity(
                        currencyCode = value.currencySymbol(),
                        androidPrice = value.pricing().androidPrice() ?: value.pricing().applePrice(),
                        androidSellingPrice = value.pricing().androidSellingPrice()
                            ?: value.pricing().appleSellingPrice(),
                        androidDiscount = value.pricing().androidDiscount() ?: value.pricing().appleDiscount(),
                    ),
                    featured = mapFeatures(value.featured()),
                    description = mapDescription(value.description()),
                    category = mapCategories(value.categories()),
                    authors = mapAuthors(value.authors()),
                    isFree = value.isFree() ?: false,
                    isPurchase = value.myCourse()?.isPurchased() ?: false,
                    miniBanner = value.miniBanner()
                )
            )
        }

        with(input) {
            // A null productSearch leaves pageInfo unset, as the loop above accepts null.
            val pageInfo = productSearch()?.pageInfo() ?: return@with
            courses.pageInfo = (
                PageEntity(
                    totalItems = pageInfo.totalItems(),
                    currentPage = pageInfo.currentPage(),
                    size = pageInfo.size(),
                    hasNextPage = pageInfo.hasNextPage()
                )
            )
        }
        // searchCourses is assigned even when pageInfo was skipped, so an empty search still
        // returns an empty list and not an unset one.
        courses.searchCourses = list
        return courses
    }


    /**
     * A null tag list stays null here and does not become an empty list.
     */
    private fun mapFeatures(featured: List<SearchCoursesQuery.Featured>?): List<Featured>? {
        return featured?.map {
            mapFeature(it)
        }
    }

    private fun mapFeature(featured: SearchCoursesQuery.Featured): Featured {
        return Featured(
            color= featured.color() ?: "",
            textColor= featured.textColor() ?: "",
            icon = featured.icon() ?:"",
            value = featured.value() ?: ""
        )
    }

    /**
     * Categories with no name are dropped, so the result can be shorter than the input. A null
     * input gives an empty list.
     */
    private fun mapCategories(categories: List<SearchCoursesQuery.Category>?): List<String> {
        val list = arrayListOf<String>()
        categories?.forEach { category ->
            category.name()?.let { name-> list.add(name) }
        }
        return list
    }

    /**
     * Author names are joined with single spaces, so authors named A and B give "A B". A null
     * author list gives null.
     */
    private fun mapAuthors(authors: List<SearchCoursesQuery.Author?>?): String? {
        return authors?.map { it?.name() }?.joinToString(" ")
    }

    private fun mapDescription(description: List<String>?): String {
        // Only the first description entry is kept. A null or empty list gives an empty string.
        return description?.takeUnless { it.isEmpty() }?.first() ?: ""
    }

}
