/*
 * Converts a GraphQL product search response into Program entities, one per search node.
 * mapDataToDomainModels walks the nodes and calls separate helpers for hash tags, pricing,
 * reaction and thumbnail before assembling each Program, so each helper sees only its own part of
 * the node. Only the hash tags may come out null. A null node list, name, thumbnail or user-like
 * record throws through !!.
 */
package topica.edumall.edu.vn.data.graphqlMapper.interest

import topica.GetProgramQuery
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.Reaction
import topica.edumall.edu.vn.data.entities.interest.program.HashTags
import topica.edumall.edu.vn.data.entities.interest.program.Interest
import topica.edumall.edu.vn.data.entities.interest.program.Program
import topica.edumall.edu.vn.data.entities.interest.program.Thumbnail
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class InterestProgramMapper : ResponseMapper<GetProgramQuery.Data, List<Program>> {

    override fun map(input: GetProgramQuery.Data): List<Program> {
        return mapDataToDomainModels(input.productSearch())
    }

    private fun mapDataToDomainModels(productSearch: GetProgramQuery.ProductSearch?): List<Program> {
        val programs = ArrayList<Program>()
        // A null productSearch returns an empty list, but a present search whose nodes() is null
        // throws through !!; nodes are neither filtered nor reordered.
        productSearch?.let { it.nodes()!! }?.forEach { node ->
            val hashTags = mapToHashTags(node.hashTags())
            val pricing = mapToPricing(node.pricing())
            val reaction = mapToReaction(node.reaction(), node.userLikeCourse())
            val thumbnail = mapToThumbnail(node.thumbnail())
            programs.add(
                Program(
                    hashTags = hashTags,
                    id = node.id(),
                    name = node.name()!!,
                    url = node.url(),
                    reaction = reaction,
                    thumbnail = thumbnail,
                    pricing = pricing
                )
            )
        }
        return programs
    }

    /**
     * Throws if the node has no thumbnail; the four image shapes are copied as returned.
     */
    private fun mapToThumbnail(thumbnail: GetProgramQuery.Thumbnail?): Thumbnail {
        return Thumbnail(
            circle = thumbnail!!.circle(),
            landscape = thumbnail.landscape(),
            portrait = thumbnail.portrait(),
            square = thumbnail.square()
        )
    }

    /**
     * The reaction type is fixed to like. A missing reaction gives a count of 0, whereas the liked
     * flag needs userLikeCourse to be present or the call throws.
     */
    private fun mapToReaction(reaction: GetProgramQuery.Reaction?, userLikeCourse: GetProgramQuery.UserLikeCourse?): Reaction {
        return Reaction(
            type = "like",
            count = reaction?.like() ?: 0,
            reacted  = userLikeCourse!!.isLiked()
        )
    }

    /**
     * Copies the currency and three Android price fields as returned, with no defaults or
     * conversion.
     */
    private fun mapToPricing(pricing: GetProgramQuery.Pricing): PricingEntity {
        return PricingEntity(
            currencyCode = pricing.currencyCode(),
            androidDiscount = pricing.androidDiscount(),
            androidPrice = pricing.androidPrice(),
            androidSellingPrice = pricing.androidSellingPrice()
        )
    }

    /**
     * Returns null rather than an empty HashTags when the node has none, so Program.hashTags can
     * be null.
     */
    private fun mapToHashTags(hashTags: GetProgramQuery.HashTags?): HashTags? {
        return if (hashTags == null) null else HashTags(
            interests = mapToInterest(hashTags.interests())
        )
    }

    /**
     * A null list or element is not an error: a null list gives an empty list, and a null element
     * becomes an Interest with an empty name and slug, so the output size matches the input.
     */
    private fun mapToInterest(interests: List<GetProgramQuery.Interest?>?): List<Interest> {
        val list = ArrayList<Interest>()
        interests?.forEach { interest ->
            list.add(
                Interest(
                    name = interest?.name() ?: "",
                    slug = interest?.slug() ?: ""
                )
            )
        }
        return list
    }
}
