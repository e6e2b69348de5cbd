/*
 * Declares a type with no fields, constructor parameters or behavior.
 */
package topica.edumall.edu.vn.data.entities.quiz

class QuizAnswer
