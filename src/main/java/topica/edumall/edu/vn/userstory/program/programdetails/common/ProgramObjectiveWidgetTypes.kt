/*
 * Pairs each widget kind of a program objective list with a fixed integer code, from one to five.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.common

enum class ProgramObjectiveWidgetTypes(val type: Int) {
    HEADER(1),
    OBJECTIVE(2),
    COURSE(3),
    SPACE(4),
    SEPARATOR(5)
}
