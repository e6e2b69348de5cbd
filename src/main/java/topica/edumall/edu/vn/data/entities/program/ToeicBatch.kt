/*
 * Holds one batch's author, slot counts, start and last registration dates, scheduled days,
 * duration and pricing, typed as a BaseModel.
 */
package topica.edumall.edu.vn.data.entities.program

import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.TotalDuration

/**
 * Only androidProductId lacks a default, so every construction must supply it; other fields fall
 * back to null or zero.
 */
data class ToeicBatch(
    val id: String? = null,
    val levelType: String? = null,
    val title: String? = null,
    val author: AuthorEntity? = null,
    val slots: Int = 0,
    val availableSlots: Int = 0,
    val lessons: Int = 0,
    val startDate: String? = null,
    val lastRegistrationDate: String? = null,
    val scheduledDays: List<Int>? = null,
    val totalDuration: TotalDuration? = null,
    val pricing: PricingEntity? = null,
    val androidProductId: String
): BaseModel
