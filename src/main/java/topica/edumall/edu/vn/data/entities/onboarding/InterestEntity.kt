/*
 * Selectable interest row wrapping a TagEntity; isTitle defaults to false and isSelected starts
 * false.
 */
package topica.edumall.edu.vn.data.entities.onboarding

class InterestEntity(val tag: TagEntity, override var isTitle: Boolean = false, var isSelected: Boolean = false): IInterest {


}
