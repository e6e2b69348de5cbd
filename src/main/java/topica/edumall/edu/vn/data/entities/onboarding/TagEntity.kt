/*
 * Immutable tag record holding names, description, image URLs, color and a position;
 * InterestEntity wraps it for onboarding selection.
 */
package topica.edumall.edu.vn.data.entities.onboarding

import topica.type.TagType

class TagEntity(
    val id: String,
    val type: TagType,
    val description: String,
    val displayTitle: String,
    val name: String,
    val slug: String,
    val imageUrl: String,
    val color: String,
    val selectedImageUrl: String,
    val position: Int
)
