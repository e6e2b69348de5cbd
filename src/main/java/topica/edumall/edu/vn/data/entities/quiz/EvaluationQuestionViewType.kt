/*
 * Maps each question view kind to a fixed string in type. The strings mix styles, such as "mcq",
 * "question-only" and "MultipleChoice".
 */
package topica.edumall.edu.vn.data.entities.quiz

enum class EvaluationQuestionViewType(val type:String){
    MCQ("mcq"),
    QUESTION_ONLY("question-only"),
    MULTIPLE_CHOICE("MultipleChoice"),
    TRUE_FALSE("TrueFalse"),
    MULTIPLE_RESPONSE("MultipleResponse"),
    MATCHING("Matching"),
    SHORT_ANSWER("ShortAnswer"),
    NUMERICAL("Numerical"),
    DRAG_AND_DROP("DragAndDrop"),
    LISTEN_AND_REPEAT("ListenAndRepeat"),
    CONTROLLER("Controller")
}
