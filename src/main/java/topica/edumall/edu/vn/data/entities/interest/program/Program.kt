/*
 * Describes one program with its id, name, optional hashtags and url, reaction, pricing and
 * thumbnail.
 */
package topica.edumall.edu.vn.data.entities.interest.program

import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.Reaction

data class Program(
    val hashTags:HashTags?=null,
    val id:String,
    val name:String,
    val url:String?="",
    val reaction:Reaction,
    val pricing:PricingEntity,
    val thumbnail:Thumbnail
)
