/*
 * Holds the shared string keys under which values are written and later read back, so the writer
 * and the reader of a value name it the same way. Keys are grouped loosely by feature, such as
 * quiz, placement test, checkout, payment and sort and filter. Entries mix const val, plain val
 * and var. Only the const val ones are compile-time constants, inlined at each use and allowed in
 * annotations. The var entries can be reassigned at runtime, and testToken holds mutable state
 * rather than a key name.
 */
package topica.edumall.edu.vn.common

object BundleKeys {
    const val USERNAME = "username"
    /**
     * Plain val rather than const, so Java code reads it through
     * BundleKeys.INSTANCE.getPHONE_NUMBER() instead of a static constant, and it cannot be used
     * inside an annotation.
     */
    val PHONE_NUMBER = "phoneNumber"
    const val PASSWORD = "password"
    val EMAIL = "email"
    val PASSWORD_CHANGED = "passwordChanged"
    val TOKEN = "token"
    const val PASSWORD_RESET_CODE = "password_reset_code"
    const val DISPLAY_NAME = "displayName"
    const val TITLE = "title"
    val KEYWORD = "keyword"
    val FILTERS = "filters"
    val SORTING = "sorting"
    val SORTING_INDEX = "sorting_index"
    val PAYMENT_METHOD = "paymentMethod"
    /**
     * Not a key: this is mutable state that any code can overwrite, and it lasts as long as the
     * object does.
     */
    var testToken = ""
    val PAYMENT_METHOD_DATA = "paymentMethodData"
    val COURSE = "course"
    val TYPE = "type"
    val LEAD_TOKEN = "lead_token"
    /**
     * Declared var, so any code may reassign it; a writer and a reader only match if both see the
     * value from the same assignment.
     */
    var INTRO_YOUTUBE_URL = "introYoutubeUrl"
    var QUIZ_VIDEO = "quiz_video"
    var INTRO_VIDEO = "intro_video"
    var QUIZ_COURSE_VIDEO = "quiz_course_video"
    var LESSON_M3U8_URL = "lessonM3U8Url"
    var LESSON_M3U8_TITLE = "lessonM3U8UrlTitle"
    var PROFILE_ENTITY = "profileEntity"


    var PRODUCT_DETAIL_ID = "productDetailId"

    const val FROM_FORGOT_PASS = "from_forgot_pass"

    var OPEN_LEVEL = "openLevel"

    const val FROM_PROGRAM = "fromProgram"
    const val PRODUCT_CHECKOUT_ID = "productCheckoutId"

    var PRODUCT_PURCHASED = "productPurchased"
    const val PRODUCT_CHECKOUT_NAME = "productCheckoutName"
    const val PRODUCT_ORDER_ID = "productOrderId"

    var PRODUCT_NAME = "productName"
    const val COURSE_DATA = "course_data"

    var PROGRAM_ID = "programId"
    const val ENROLL_STAGE = "enroll_stage"
    const val QUIZ_INFO = "quiz_info"
    const val READER_INFO = "reader_info"

    const val VOUCHER_INFO = "voucher_info"
    const val EVALUATION_FOR_SUBMIT = "evaluation_for_submit"

    const val EVALUATION_PART_ANSWER = "evaluation_part_answer"

    // quiz
    const val EVALUATION_PLAN_SECTION_ANSWER_ID = "evaluation_plan_section_answer_id"
    const val EVALUATION_PLAN_ID = "evaluation_plan_id"
    const val EVALUATION_PLAN_SECTION_ID = "evaluation_plan_section_id"
    /**
     * Key name for a restart setting; BundleValues.ATTEMP_RESTART, spelled differently, is a
     * separate mutable boolean and not this key.
     */
    const val ATTEMPT_RESTART = "attempt_restart"
    const val QUIZ_START_INDEX = "quiz_start_index"
    const val QUIZ_TIMER = "quiz_timer"
    const val ANSWER_MAP = "answer_map"
    /**
     * Its string differs from ANSWER_MAP's, so both entries can sit in one container without one
     * replacing the other.
     */
    const val ANSWER_HASH_MAP = "answer_hash_map"
    const val QUIZ_PART = "quiz_part"
    const val PART_TITLE_TEXT = "part_title_text"
    const val FINISH_QUIZ = "finish_quiz"

    const val IS_QUIZ_PART = "is_quiz_part"
    const val QUIZ_RIGHT_WRONG_LIST = "quiz_right_wrong_list"

    const val OPEN_MY_LEARNING = "open_my_learning"


    var LESSON_PLAYER_LEARNING_PLAN = "lessonPlayerLearningPlan"
    var LESSON_PLAYER_VIDEO_POS = "lessonPlayerVideoPos"


    const val LIVE_CLASS_ID = "live_class_id"
    const val LIVE_CLASS_STATE = "live_state"
    const val MY_ORDER_KEY = "my_order_key"
    const val PRODUCT_ID = "product_id"
    const val PRODUCT_LIKED = "product_liked"
    const val KEY_TEACHER_ID = "teacher_id_key"
    const val ORDER_ID = "order_id"

    // placement test
    const val IS_PLACEMENT_QUIZ = "is_placement_quiz"
    const val FINISH_AFTER_SUCCESS = "finish_after_success"


    const val IS_VIB_PAYMENT = "is_vib_payment"

    /**
     * Its string is upper case, unlike most keys here, and string keys compare case-sensitively,
     * so readers must use this exact spelling.
     */
    val RECOMMENDED_ID = "RECOMMENDED_ID"
    const val ON_BOARDING_MARKET_PLACE = "onboarding_marketplace"

    const val CHECKOUT = "checkout"
    const val CHECKOUT_INFO = "checkout_info"
    const val CHECHOUT_GIFT_VOUCHER = "checkout_gift_voucher"
    const val ACTIVATE_COURSE_ENTITY = "activate_course_entity"

    const val DOCUMENT_URI = "DOCUMENT_URI"
    const val WEB_VIEW_URL = "web_view_url"

    const val ORIGINAL_PRICE = "originalPrice"
    const val TOTAL_COURSE_PRICE = "totalCoursePrice"
    const val DISCOUNT = "discount"
    const val COUPON = "coupon"
    const val COUPON_DISCOUNT = "couponDiscount"
    const val COUPON_DISCOUNT_APPLIED = "couponDiscountApplied"

    const val PAYMENT_ORDER_ID = "payment_order_id"
    const val PAYMENT_STATUS = "payment_status"

    const val TIMESTAMP = "timestamp"
    var IMAGE_URL = "IMAGE_URL"
    const val BASIC_QUERY = "basicQuery"
    const val FROM_INTEREST_CATEGORY = "fromInterestCategory"
    const val INTEREST = "interest"
    const val INSTRUCTOR_FILTER = "instructorFilter"
    const val SORTING_FROM = "sortingFrom"
    const val INTEREST_FROM = "interestFrom"
    const val LEARNING_UNIT_ID = "learningUnitId"
    const val LESSON_ID = "lessonId"
    const val LEVEL_ID = "levelId"

    const val TRIAL_BATCH_ID = "trial_batch_id"

    const val LESSON_COMPLETED_DURATION = "lessonCompletedDuration"
    const val LESSON_COMPLETED = "lessonCompleted"

    const val START_DATE = "start_date"
    const val END_DATE = "end_date"

    const val LEARNING_PLAN_ID = "learning_plan_id"


    // sort and filter
    const val SORT_COLUMN = "sort_column"

    /**
     * Despite the name, the stored key string is filter_name; only that string decides which entry
     * is read back.
     */
    const val FILTER_COLUMN = "filter_name"
}
