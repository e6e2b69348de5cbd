/*
 * Names user properties, each constant paired with its fixed propertyString.
 */
package topica.edumall.edu.vn.base.utils

enum class UserProperty(val propertyString: String) {
    USER_LEADS("user_leads"),
    MARKETPLACE("marketplace")
}
