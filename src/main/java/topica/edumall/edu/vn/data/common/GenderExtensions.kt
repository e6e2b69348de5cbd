package topica.edumall.edu.vn.data.common

import topica.edumall.edu.vn.data.entities.Gender

/**
 * 0 male, 1 female, 2 not specified, as the profile screens store it.
 */
fun String?.toGenderIndex(): Int = Gender.from(this).ordinal

fun toGenderEnum(index: Int?): topica.type.Gender = Gender.toGenderType(Gender.fromIndex(index))
