/*
 * A named option whose mutable selected flag starts out false.
 */
package topica.edumall.edu.vn.ui.viewmodels

class SelectableViewModel(val name: String, var selected: Boolean = false)
