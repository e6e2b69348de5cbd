/*
 * Heading row for the interest list; isTitle defaults to true, unlike InterestEntity.
 */
package topica.edumall.edu.vn.data.entities.onboarding

class InterestHeading(val title: String, override var isTitle: Boolean = true): IInterest {

}
