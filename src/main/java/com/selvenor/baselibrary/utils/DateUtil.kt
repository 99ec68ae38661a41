/*
 * Time helpers: the current epoch millis, second counts formatted as clock durations, and millis
 * formatted with a pattern in the default locale.
 */
package com.selvenor.baselibrary.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    fun getCurrentMillis() = System.currentTimeMillis()

    /**
     * 秒数转为 mm:ss，满一小时为 HH:mm:ss
     */
    fun getDuration(seconds: Int): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        // Example: 3725 gives h=1, m=2, s=5, so 01:02:05, while 125 gives 02:05. Hours above 99
        // just print more digits.
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s) else String.format(Locale.US, "%02d:%02d", m, s)
    }

    fun timestampToDate(millis: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
}
