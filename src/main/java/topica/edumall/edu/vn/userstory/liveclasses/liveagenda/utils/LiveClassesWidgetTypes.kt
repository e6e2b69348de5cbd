/*
 * Numeric view-type codes the live-classes list adapter uses for each kind of row.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.utils

enum class LiveClassesWidgetTypes(val type: Int) {
    DATE(1), SESSION(2), SEPARATOR(3)
}
