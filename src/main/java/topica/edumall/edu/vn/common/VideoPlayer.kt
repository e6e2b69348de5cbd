/*
 * Holds a shared map of quiz audio players keyed by string, and formats millisecond durations as
 * zero-padded clock text.
 */
package topica.edumall.edu.vn.common

import topica.edumall.edu.vn.base.views.TopicaAudioPlayerForQuiz

val audioPlayerMap: HashMap<String,TopicaAudioPlayerForQuiz> = HashMap()

fun getTimerFormattedTime(value: Long): String {
    var timerDuration = value
    timerDuration /= 1000;
    var minutes = timerDuration / 60
    var hours = minutes / 60
    var days = hours / 24
    var seconds = timerDuration % 60;
    minutes %= 60;
    hours %= 24;

    // Example: 3,725,000 ms is 3725 s, giving 01:02:05; hours wrap at 24 and whole days are
    // dropped.
    val strMinute = if (minutes < 10) "0$minutes" else minutes
    val strSecond = if (seconds < 10) "0$seconds" else seconds
    val strHour = if (hours < 10) "0$hours" else hours

    return "$strHour:$strMinute:$strSecond"
}

/**
 * Minutes are not wrapped at 60, so 3,725,000 ms gives 62:05.
 */
fun getTimerFormattedTimeMin(value: Long): String {
    var timerDuration = value
    timerDuration /= 1000;
    var minutes = timerDuration / 60
    var hours = minutes / 60
    var days = hours / 24
    var seconds = timerDuration % 60;
    minutes %= 60;

    val strMinute = if (minutes < 10) "0$minutes" else minutes
    val strSecond = if (seconds < 10) "0$seconds" else seconds

    return "$strMinute:$strSecond"
}
