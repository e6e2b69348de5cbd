package topica.edumall.edu.vn.data.entities.program

/**
 * A placement test result as stored on the enrolment (read from JSON): its sections, and for a
 * part's summary the answers given.
 */
data class Result(
    val startTime: String? = null,
    val endTime: String? = null,
    val sections: List<ResultSection>? = null,
    val answers: List<Answers> = emptyList()
)

data class ResultSection(
    val sectionId: String = "",
    val sectionVariant: String = "",
    val parts: List<Parts> = emptyList()
)
