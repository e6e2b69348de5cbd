/*
 * Names one filter and holds its selectable options, which start empty and can be appended.
 */
package topica.edumall.edu.vn.ui.viewmodels

class FilterViewModel(val name: String, val values: MutableList<SelectableViewModel> = mutableListOf())
