/*
 * Marks onboarding interest list items; isTitle separates headings from selectable entries.
 */
package topica.edumall.edu.vn.data.entities.onboarding

interface IInterest {
    var isTitle: Boolean
}
