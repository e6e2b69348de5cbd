/*
 * Names the phases a live class can be in for the detail views.
 */
package topica.edumall.edu.vn.userstory.liveclasses.detail.views

enum class LiveClassState {
    UNKNOWN,
    NOT_STARTED,
    NOT_STARTED_BUFFER,
    STARTED,
    ENDED
}
