/*
 * Maps a product-search response into a page of TOEIC batches plus paging info, using small
 * extension functions for each nested object. Each nullable level of the response turns into an
 * empty list, a null, a zero or an empty string instead of failing. Each batch takes only its
 * first author and its first learning plan.
 */
package topica.edumall.edu.vn.data.graphqlMapper.program

import com.google.gson.Gson
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.PageEntity
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.TotalDuration
import topica.edumall.edu.vn.data.entities.program.ToeicBatch
import topica.edumall.edu.vn.data.entities.program.ToeicBatchList
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper
import topica.userstory.program.GetToeicBatchesQuery

class GetToeicBatchesMapper : ResponseMapper<GetToeicBatchesQuery.Data, ToeicBatchList> {
    override fun map(input: GetToeicBatchesQuery.Data): ToeicBatchList =
        input.productSearch().mapDataToDomainModels()

    /**
     * With a null search, the result has no batches and null pageInfo. In each node, Gson turns
     * the totalDuration text into a TotalDuration; a null duration reaches fromJson as null and
     * yields null. The lessons value counts the content items of the first learning plan, so a
     * plan with 12 items gives 12, and an empty plan list gives 0. learningPlans() and pricing()
     * are called without safe calls, so both are taken to be non-null.
     */
    private fun GetToeicBatchesQuery.ProductSearch?.mapDataToDomainModels(): ToeicBatchList =
        ToeicBatchList(
            batches = this?.nodes()?.map { node ->
                ToeicBatch(
                    id = node.id(),
                    levelType = node.levelType(),
                    title = node.title(),
                    author = node.authors()?.firstOrNull().mapToAuthor(),
                    slots = node.slots() ?: 0,
                    availableSlots = node.availableSlots() ?: 0,
                    startDate = node.startDate()?.toString(),
                    lastRegistrationDate = node.lastRegistrationDate()?.toString(),
                    scheduledDays = node.scheduledDays()?.filterNotNull(),
                    totalDuration = Gson().fromJson(node.totalDuration()?.toString(), TotalDuration::class.java),
                    lessons = node.learningPlans().firstOrNull()?.content()?.size ?: 0,
                    pricing = node.pricing().mapToPricing(),
                    androidProductId = node.androidProductId() ?: ""
                )
            } ?: listOf(),
            pageInfo = this?.pageInfo().mapToPageInfo()
        )

    /**
     * A batch with no authors gets a null author, and the avatar URL always passes through
     * DataUtils.normalizeAvatarUrl.
     */
    private fun GetToeicBatchesQuery.Author?.mapToAuthor() =
        if (this != null) {
            AuthorEntity(
                id = id(),
                name = name(),
                avatar = Avatar(url = DataUtils.normalizeAvatarUrl(avatar()?.url())),
                designation = designation()
            )
        } else null

    /**
     * Sets only the currency code and the Android price, discount and selling price, with no
     * discount percentage.
     */
    private fun GetToeicBatchesQuery.Pricing.mapToPricing() = PricingEntity(
        currencyCode = currencyCode(),
        androidPrice = androidPrice(),
        androidDiscount = androidDiscount(),
        androidSellingPrice = androidSellingPrice()
    )

    /**
     * Missing page info maps to null, so callers must handle a null page even when batches exist.
     */
    private fun GetToeicBatchesQuery.PageInfo?.mapToPageInfo() =
        if (this != null)
            PageEntity(
                currentPage = currentPage(),
                hasNextPage = hasNextPage(),
            )
        else null

}
