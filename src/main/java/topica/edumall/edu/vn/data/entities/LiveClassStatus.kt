/*
 * Declares an enum type for live class status, with no constants listed.
 */
package topica.edumall.edu.vn.data.entities

enum class LiveClassStatus
