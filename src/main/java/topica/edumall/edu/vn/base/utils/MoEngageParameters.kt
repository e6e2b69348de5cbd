/*
 * Shared string constants: the first group names actions such as click, view or apply, and the
 * second names what is acted on, such as a button, course or checkout page.
 */
package topica.edumall.edu.vn.base.utils

object MoEngageParameters {
    const val APPLY_COUPON_CODE = "apply_cpn_code"
    const val CLICK = "click"
    const val VIEW = "view"
    const val BROWSE = "browse"
    const val BUY_COURSE = "buy_course"
    const val PAYMENT = "payment"
    const val APPLY = "apply"

    const val CHECK_BOX = "checkbox"
    const val BUTTON = "button"
    const val CATEGORY = "category"
    const val COURSE = "course"
    const val PAGE = "page"
    const val CHECKOUT = "checkout"
    const val COURSE_DETAIL = "course_detail"
}
