/*
 * The states an order can be in.
 */
package topica.edumall.edu.vn.data.common

/**
 * NONE comes first, at ordinal zero.
 */
enum class OrderStatus {
    NONE,
    NEW,
    PROCESSING,
    COMPLETED,
    FAILED,
    CANCELED
}
