/*
 * Defines the fixed set of user-action events the app can name, each enum constant paired with the
 * exact string kept in eventString. The constants are grouped by screen or flow under the inline
 * section comments, and a caller picks a constant and reads eventString to get its text form. A
 * constant's name and its string are independent: renaming a constant leaves the string unchanged,
 * while editing a string changes the text produced everywhere that constant is used.
 */
package topica.edumall.edu.vn.base.utils

/**
 * eventString is set once per constant and is the only data each constant holds. Kotlin assigns
 * ordinals in declaration order, so inserting a constant in the middle shifts the ordinal of every
 * constant after it, and any code that stores or compares ordinals would then see different
 * values.
 */
enum class UserEvents(val eventString: String) {
    // course detail
    VIEW_COURSE_DETAIL("view_course_detail"),
    // signin
    CLICK_MOBILE_SIGN_IN("signin_with_mobile"),
    /**
     * Constants named CLICK_ drop that word from their string, so CLICK_GOOGLE_SIGN_IN yields
     * "signin_with_google". The SUCCESS_ and FAILURE_ variants add "_success" or "_error" to the
     * same stem.
     */
    CLICK_GOOGLE_SIGN_IN("signin_with_google"),
    CLICK_FACEBOOK_SIGN_IN("signin_with_facebook"),
    SUCCESS_MOBILE_SIGN_IN("signin_with_mobile_success"),
    SUCCESS_FACEBOOK_SIGN_IN("signin_with_facebook_success"),
    SUCCESS_GOOGLE_SIGN_IN("signin_with_google_success"),
    /**
     * The Firebase sign-in step has success and failure constants but no CLICK_ constant.
     */
    SUCCESS_FIREBASE_SIGN_IN("signin_with_firebase_success"),
    FAILURE_FACEBOOK_SIGN_IN("signin_with_facebook_error"),
    FAILURE_GOOGLE_SIGN_IN("signin_with_google_error"),
    FAILURE_FIREBASE_SIGN_IN("signin_with_firebase_error"),
    FAILURE_MOBILE_SIGN_IN("signin_with_mobile_error"),
    // signup
    CLICK_MOBILE_SIGN_UP("signup_with_mobile"),
    CLICK_GOOGLE_SIGN_UP("signup_with_google"),
    CLICK_FACEBOOK_SIGN_UP("signup_with_facebook"),
    SUCCESS_MOBILE_SIGN_UP("signup_with_mobile_success"),
    SUCCESS_FACEBOOK_SIGN_UP("signup_with_facebook_success"),
    SUCCESS_GOOGLE_SIGN_UP("signup_with_google_success"),
    FAILURE_MOBILE_SIGN_UP("signup_with_mobile_error"),
    FAILURE_GOOGLE_SIGN_UP("signup_with_google_error"),
    FAILURE_FACEBOOK_SIGN_UP("signup_with_facebook_error"),
    // otp
    REQUEST_OTP("verification_code_request"),
    /**
     * Word order in these strings does not follow the names: VERIFY_OTP gives "otp_verify" and
     * SUCCESS_OTP gives "otp_success_verification".
     */
    VERIFY_OTP("otp_verify"),
    SUCCESS_OTP("otp_success_verification"),
    FAILURE_OTP("otp_error"),
    // user password
    CLICK_INPUT_USER_PASSWORD("input_user_password"),
    CLICK_VERIFY_USER_PASSWORD("verify_user_password"),
    CLICK_SET_USER_PASSWORD("set_user_password"),
    CLICK_UPDATE_USER_PASSWORD("update_user_password"),
    CLICK_FORGET_PASSWORD("forget_password"),
    SUCCESS_UPDATE_USER_PASSWORD("update_user_password_success"),
    FAILURE_UPDATE_USER_PASSWORD("update_user_password_error"),
    SUCCESS_USER_PASSWORD("user_password_success"),
    FAILURE_USER_PASSWORD("user_password_error"),
    // search
    CLICK_SUGGESTION_SEARCH("suggestion_search"),
    CLICK_TOP_SEARCH("top_search"),
    KEYWORD_SEARCH("keyword_search"),
    KEYWORD_SEARCH_NOT_RESULT("keyword_search_not_result"),
    KEYWORD_SEARCH_REMOVED("keyword_search_removed"),
    SELECT_FILTER("filter_select"),
    // checkout
    INITIATED_CHECKOUT("initiated_checkout"),
    ADD_PAYMENT_METHOD_ATM("add_payment_method_atm"),
    ADD_PAYMENT_METHOD_CARD("add_payment_method_card"),
    ADD_PAYMENT_METHOD_MOMO_WALLET("add_payment_method_momo_wallet"),
    ADD_PAYMENT_METHOD_TRUE_MONEY_WALLET("add_payment_method_true_money_wallet"),
    ADD_PAYMENT_METHOD_BANK_TRANSFER("add_payment_method_bank_transfer"),
    ADD_PAYMENT_METHOD_COUNTER_SERVICE("add_payment_method_counter_service"),
    ADD_PAYMENT_METHOD_INTERNET_BANKING("add_payment_method_internet_banking"),
    ACTIVATE_COUPON_DISCOUNT("activate_coupon_discount"),
    PURCHASE_SUCCESSFUL("purchase_succesfull"),
    PURCHASE_FAILED("purchase_failed"),
    PURCHASE_PROCESSING("purchase_processing"),
    /**
     * From here the strings switch to camelCase joined by underscores, as in
     * "buyButton_courseDetail_click". They are used exactly as written, so case matters.
     */
    BUY_BUTTON_CLICK_COURSE_DETAILS("buyButton_courseDetail_click"),
    APPLY_COUPON_CODE_BUTTON_CHECKOUT_CLICK("applyCouponCodeButton_checkout_click"),
    COUPON_CODE_CHECKOUT_SUBMIT("couponCode_checkout_submit"),
    PROCEED_BUTTON_CHECKOUT_CLICK("proceedButton_checkout_click"),
    PAYMENT_RESULT_VIEW("paymentResult_view"),
    /**
     * PAGE_COURSE_DETAIL_VIEW and VIEW_COURSE_DETAIL are separate constants with different
     * strings.
     */
    PAGE_COURSE_DETAIL_VIEW("page_courseDetail_view"),
    // home page click
    CATEGORY_HOME_CLICK("category_home_click"),
    COURSE_HOME_CLICK("course_home_click"),
    PROGRAM_HOME_CLICK("program_home_click"),
    // video learn
    PLAY_VIDEO("play_video"),
    PLAY_PREVIEW("play_preview"),
    /**
     * PLAY_STOP maps to "stop_video". The two seek constants carry a "_10s" suffix that appears
     * only in the string, not in the name.
     */
    PLAY_STOP("stop_video"),
    VIDEO_FAST_FORWARD_MODE("video_fast_forward_mode_10s"),
    VIDEO_BACKWARD_MODE("video_fast_backward_mode_10s"),
    /**
     * These strings end in a percent sign, for example "play_video_50%". They are declared from
     * 100 down, so their ordinals run 100, 50, 30.
     */
    PLAY_VIDEO_100("play_video_100%"),
    PLAY_VIDEO_50("play_video_50%"),
    PLAY_VIDEO_30("play_video_30%"),
    // app intro/ onboarding
    CLICK_NEXT_ON_BOARDING("click_next_onboarding"),
    SKIP_ONBOARDING_INTRO("skip_onboarding_intro"),
    COMPLETE_INTRO("complete_intro"),
    // home page
    HOME_PAGE_USER_DONT_SELECT_INTEREST("homepage_user_dont_select_interest"),
    HOME_PAGE_CREATIVE("homepage_creative"),
    HOME_PAGE_BUSINESS("homepage_business"),
    HOME_PAGE_TECHNOLOGY("homepage_technology"),
    HOME_PAGE_INTERPERSONAL_SKILLS("homepage_interpersonal_skills"),
    // profile
    UPDATE_USER_PROFILE("update_user_profile"),
    PROFILE_SIGN_OUT("profile_sign_out"),
    // wishlist
    ADD_INTO_WISHLIST("add_into_wishlist"),
    REMOVE_FROM_WISHLIST("remove_from_wishlist"),
    // quiz page
    START_QUIZ("start_quiz"),
    QUIZ_CANCEL("quiz_cancel"),
    QUIZ_COMPLETE("quiz_complete"),
    QUIZ_RETRY("quiz_retry"),
    // reading page
    START_READING("start_reading"),
    CLOSE_READING_PAGE("close_reading_page"),
    // learn page
    ORDER_STATUS_SUCCESS("order_status_success"),
    ORDER_STATUS_PROCESSING("order_status_processing"),
    ORDER_STATUS_FAILED("order_status_failed"),
    CLICK_START_LEARNING("start_learning"),
    CLICK_BUY_ORDER_AGAIN("buy_order_again"),
    // teacher page
    VIEW_TEACHER_PAGE("view_teacher_page"),
    FOLLOW_TEACHER_PROFILE("follow_teacher_profile"),
    VIEW_TEACHER_COURSE("view_teacher_course"),
    VIEW_TOP_TEACHER("view_top_teacher"),
    //change topic
    USER_SELECTED_SKILL("user_selected_skill"),
    // Course Listing
    SEE_MORE_FILTER_COURSE_LISTING_CLICK("seeMoreFilter_courseListing_click"),
    /**
     * This section and the Search section after it use camelCase strings, unlike the earlier
     * search constants such as KEYWORD_SEARCH.
     */
    FILTER_COURSE_LISTING_CLICK("filter_courseListing_click"),
    //Search
    SORT_BUTTON_SEARCH_CLICK("sortButton_search_click"),
    FILTER_SEARCH_CLICK("filter_search_click")
}
