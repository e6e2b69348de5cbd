/*
 * Holds a live class session's start time, end time and status, all as strings.
 */
package topica.edumall.edu.vn.data.entities

data class LiveClassSession(
    var startTime: String,
    var endTime: String,
    var status: String,
)
