/*
 * Carries an optional reaction type and a flag asking to remove a reaction.
 */
package topica.edumall.edu.vn.data.entities

import topica.type.ReactionType

class ReactionRequestEntity(val reactionType: ReactionType? = null, val deleteReaction: Boolean = false)
