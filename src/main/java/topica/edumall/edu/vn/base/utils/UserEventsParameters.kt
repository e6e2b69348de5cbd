/*
 * Collects, as compile-time string constants in one object, the parameter names that go with user
 * events, such as user_id, keyword and transaction_id. Because each is a const val, its value is
 * inlined wherever it is used, so a changed string only reaches code that is recompiled.
 */
package topica.edumall.edu.vn.base.utils

object UserEventsParameters {
    const val USER_ID = "user_id"
    const val TIMESTAMP = "timestamp"
    /**
     * ANDROID's string starts with a capital letter, unlike the other strings, and its case is
     * kept exactly as written.
     */
    const val ANDROID = "Android"
    /**
     * These two strings contain a dot and a capital N, unlike the plain snake_case keys around
     * them.
     */
    const val META_DISPLAY_NAME = "meta.displayName"
    const val VALUE_DISPLAY_NAME = "value.displayName"
    const val CURRENT_SCREEN = "current_screen"
    const val PREVIOUS_SCREEN = "previous_screen"
    const val DIRECT_OBJECT_ID = "direct_object_id"
    const val DIRECT_OBJECT_TYPE = "direct_object_type"
    const val DIRECT_OBJECT_PROPERTY = "direct_object_property"
    const val INDIRECT_OBJECT_ID = "indirect_object_id"
    const val INDIRECT_OBJECT_TYPE = "indirect_object_type"
    const val INDIRECT_OBJECT_PROPERTY = "indirect_object_property"
    const val MARKET_SOURCE = "mkt_source"
    const val LEARNING_UNIT_ID = "learning_unit_id"
    const val KEYWORD = "keyword"
    const val CLICK = "click"
    const val ITEM_ID = "item_id"
    const val PROMOTION_ID = "promotion_id"
    const val PROMOTION_NAME = "promotion_name"
    const val PRODUCT_CATEGORY = "product_category"
    const val PRODUCT_ID = "product_id"
    const val PRODUCT_NAME = "product_name"
    const val EVENT_CATEGORY = "event_category"
    const val EVENT_ACTION = "event_action"
    const val TEACHER_ID = "teacher_id"
    const val TEACHER_NAME = "teacher_name"
    const val COUPON = "coupon"
    const val COUPON_CODE = "coupon_code"
    const val ITEM_REVENUE = "item_revenue"
    const val PURCHASE_REVENUE = "purchase_revenue"
    const val TRANSACTION_ID = "transaction_id"
    const val ITEM_NAME = "item_name"
    const val ITEM_LIST_ID = "item_list_id"
    const val ITEM_PRICE = "item_price"
    const val ITEM_CATEGORY = "item_category"
    /**
     * The numbered category keys have no underscore before the digit: ITEM_CATEGORY_2 is
     * "item_category2".
     */
    const val ITEM_CATEGORY_2 = "item_category2"
    const val ITEM_CATEGORY_3 = "item_category3"
}
