/*
 * Maps free text or an index onto this enum, and the enum onto topica.type.Gender; unmatched or
 * null input always becomes NOT_SPECIFIC.
 */
package topica.edumall.edu.vn.data.entities

import java.util.Locale

enum class Gender(val value: String) {
    MALE ("Male"),
    FEMALE ("Female"),
    NOT_SPECIFIC ("Not Specific");

    companion object {
        /**
         * The match ignores case, so "MALE" and "Male" both give MALE; null, empty and "Not
         * Specific" give NOT_SPECIFIC.
         */
        fun from(findValue: String?): Gender = when (findValue?.toLowerCase(Locale.getDefault())) {
            "male" -> MALE
            "female" -> FEMALE
            else -> NOT_SPECIFIC
        }

        /**
         * Null, negative values and 2 or more all give NOT_SPECIFIC.
         */
        fun fromIndex(index: Int?): Gender = when (index) {
            0 -> MALE
            1 -> FEMALE
            else -> NOT_SPECIFIC
        }
        fun toGenderType(gender: Gender) : topica.type.Gender {
            return when(gender) {
                MALE -> topica.type.Gender.MALE
                FEMALE -> topica.type.Gender.FEMALE
                NOT_SPECIFIC -> topica.type.Gender.`$UNKNOWN`
            }
        }
    }
}
