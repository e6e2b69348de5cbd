/*
 * Stateless helpers turn server timestamps into display text, turn durations into plural-aware
 * text, build price strings, switch the app language, and convert between dp and px, HTML and
 * plain text, and URLs. Nearly all the date helpers build a new SimpleDateFormat on each call and
 * read input as UTC. Most of them catch exceptions and return an empty string, 0, false or null,
 * while getRemainingTimeForLiveClass declares ParseException instead. The four price helpers share
 * one currency choice driven by GlobalPref.productSource, GlobalPref.countryCode and the network
 * country. They differ only in the resource IDs they pick and in when they return an empty string.
 * changeAppLanguage sets the process-wide default Locale, which every helper here reads through
 * Locale.getDefault(), so text formatted after that call follows the new language.
 */
package topica.edumall.edu.vn.base.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.telephony.TelephonyManager
import android.text.Html
import android.util.Patterns
import android.util.TypedValue
import android.webkit.URLUtil
import com.facebook.share.model.ShareLinkContent
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.net.URLDecoder
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.getQuantityString
import topica.edumall.edu.vn.common.GlobalPref

/**
 * A Kotlin object has a single shared instance, and this one holds only constants and functions,
 * so callers need no setup and no call order.
 */
object Utils {
    /**
     * The trailing 'Z' is a quoted literal, so parsing reads no zone from the text, and each
     * caller sets UTC on the formatter itself.
     */
    const val DATE_FORMAT_UNIX = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * Patterns with hh use the 12-hour clock and pair with a for the AM/PM marker, while HH in
     * DATE_FORMAT_H and the numeric patterns is the 24-hour clock. DATE_FORMAT_M and
     * DATE_FORMAT_MMM hold the same pattern.
     */
    const val DATE_FORMAT_A = "a"
    const val DATE_FORMAT_D = "dd"
    const val DATE_FORMAT_EMD = "EE, MMM dd"
    const val DATE_FORMAT_DM_Y_HMA = "hh:mm a dd MMM yyyy"
    const val DATE_FORMAT_DM_Y = "dd MMM yyyy"
    const val DATE_FORMAT_HM = "hh:mm"
    const val DATE_FORMAT_M = "MMM"
    const val DATE_FORMAT_HMA = "hh:mma"
    const val DATE_FORMAT_HM_A = "hh:mm a"
    const val DATE_FORMAT_E = "EE"
    const val DATE_FORMAT_MMM = "MMM"
    const val DATE_FORMAT_DM = "dd MMM"
    const val DATE_FORMAT_DMHMA = "dd MMM hh:mm a"
    const val DATE_FORMAT_H = "HH:mm"
    const val DATE_FORMAT_MY = "MMMM yyyy"
    const val DATE_FORMAT_YMD = "yyyy-MM-dd"
    const val DATE_FORMAT_DMY = "dd-MM-yyyy"
    const val DATE_FORMAT_YMDTHMS = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_FORMAT_DMYTHMS = "dd/MM/yyyy HH:mm:ss"
    const val DATE_FORMAT_YMDHMS = "yyyy-MM-dd HH:mm:ss"
    const val DATE_FORMAT_DOB = "dd/MM/yyyy"

    /**
     * Reads inputDate as a UTC wall time in originalFormat and prints that instant in the device
     * zone with outputFormat. For example, on a device at UTC+7, a 20:00 input prints as 03:00 of
     * the next local day, so even a day-only output can move forward by one. Blank input comes
     * back unchanged, and unparsable input gives an empty string.
     */
    fun changeDateFormatter(inputDate: String, originalFormat: String, outputFormat: String): String {

        if (inputDate.isBlank()) {
            return inputDate
        }

        val dateFormat1 = SimpleDateFormat(originalFormat, Locale.getDefault())
        val dateFormat2 = SimpleDateFormat(outputFormat, Locale.getDefault())
        // The input is read as UTC and the output is written in the device zone. If the two zones
        // were the same, the zone offset would never be applied and displayed times would stay in
        // UTC.
        dateFormat1.timeZone = TimeZone.getTimeZone("UTC")
        dateFormat2.timeZone = TimeZone.getDefault()
        try {
            return dateFormat1.parse(inputDate)?.run {
                dateFormat2.format(this)
            } ?: ""
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Both timestamps are parsed in the device zone, so only their difference counts. The whole
     * minutes between them become plural hour and minute text. For example, 150 minutes gives the
     * hrs_format_text quantity string for 2, a space, then the min_format_text string for 30. A
     * difference of 120 minutes gives only the hour text.
     */
    fun getTimeDifference(startTimeStr: String, endTimeStr: String, context: Context): String {
        var diffInMin = 0
        val dateFormat1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        try {
            val startDate = dateFormat1.parse(startTimeStr)
            val endDate = dateFormat1.parse(endTimeStr)
            diffInMin =
                ((endDate.time - startDate.time) / 60000).toInt()
            if (diffInMin / 60 > 0) {
                return if ((diffInMin % 60) > 0) {
                    "${(context.getQuantityString(
                        R.array.hrs_format_text, diffInMin / 60, diffInMin / 60
                    ))
                    } ${context.getQuantityString(
                        R.array.min_format_text, (diffInMin % 60), (diffInMin % 60)
                    )}"
                } else {
                    context.getQuantityString(
                        R.array.hrs_format_text, diffInMin / 60, diffInMin / 60
                    )
                }
            } else if ((diffInMin % 60) > 0) {
                return context.getQuantityString(
                    R.array.min_format_text, (diffInMin % 60), (diffInMin % 60)
                )
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Fallback for differences of zero or below and for exceptions. diffInMin keeps whatever
        // value it had reached, which is 0 when parsing failed. The text is a fixed English "min"
        // suffix, not a resource.
        return "$diffInMin min"
    }

    /**
     * Splits a duration into whole days, then the remaining hours, minutes and seconds. Each part
     * is the total in its own unit minus the whole larger units already counted. For example,
     * 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second, passed to the format string in that
     * order. Milliseconds are truncated.
     */
    fun convertMilliSecToDaysHoursMins(context: Context, millSec: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millSec)
        val hours = TimeUnit.MILLISECONDS.toHours(millSec) -
                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millSec))
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millSec) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millSec))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millSec) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millSec))
        return context.getString(R.string._02d_02d_02d_02d, days, hours, minutes, seconds)
    }

    /**
     * Gives only the minutes and seconds inside the current hour, and whole hours are dropped. For
     * example, 3725000 ms (1 h 2 min 5 s) gives 2 and 5.
     */
    fun convertMilliSecToMins(context: Context, millSec: Long): String {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millSec) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millSec))
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millSec) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millSec))
        return context.getString(R.string._02d_02d, minutes, seconds)
    }

    fun checkIfSameDay(firstStr: String, secondStr: String): Boolean {

        // Parsed in the device zone. The year and the day of the year are compared. A null first
        // date gives false.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val firstCalendar = Calendar.getInstance()
        val secondCalendar = Calendar.getInstance()

        try {
            val firstDt = dateFormat.parse(firstStr)
            val secondDt = dateFormat.parse(secondStr)
            return firstDt?.run {
                firstCalendar.time = firstDt
                // Comparing YEAR and DAY_OF_YEAR, not milliseconds, makes 00:00 and 23:59 of one
                // local day match, while the same clock time on two consecutive days does not.
                secondCalendar.time = secondDt
                (firstCalendar[Calendar.YEAR] == secondCalendar[Calendar.YEAR] &&
                        firstCalendar[Calendar.DAY_OF_YEAR] == secondCalendar[Calendar.DAY_OF_YEAR])
            } ?: false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    /**
     * Date handling helpers
     */
    fun convertFormattedDateToMillis(
        dateStr: String, originalFormat: String
    ): Long {
        // Parses the text as UTC and returns epoch milliseconds. A null parse result or any
        // exception, such as a pattern mismatch, also gives 0, so 0 is both the epoch and the
        // failure value.
        val dateFormat = SimpleDateFormat(originalFormat, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        try {
            val result = dateFormat.parse(dateStr)?.time
            return result ?: 0L
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return 0L
    }


    /**
     * Picks the largest whole unit: days if there is at least one, else hours, else minutes, else
     * seconds. Minutes are rounded up first, and the day and hour tests use that rounded value. So
     * 59 min 30 s rounds to 60 minutes and shows as 1 hour, and 1500 ms shows as 1 minute. Any
     * positive input rounds to at least one minute, so only zero or negative input reaches the
     * seconds branch.
     */
    fun convertMillisToDaysHourMinInText(ctx: Context, milliSec: Long): String {
        val mins = ceil(milliSec.toDouble() / (60 * 1000))
            .toLong()
        val days = TimeUnit.MINUTES.toDays(mins).toInt()
        val hrs = TimeUnit.MINUTES.toHours(mins).toInt()
        val secs = TimeUnit.MILLISECONDS.toSeconds(milliSec).toInt()

        return when {
            days > 0 -> {
                ctx.getQuantityString(
                    R.array.day_format_text, days, days
                )
            }
            hrs > 0 -> {
                ctx.getQuantityString(
                    R.array.hrs_format_text, hrs, hrs
                )
            }
            mins >= 1 -> {
                ctx.getQuantityString(
                    R.array.min_format_text, mins.toInt(), mins
                )
            }
            else -> {
                ctx.getQuantityString(
                    R.array.seconds_format_text, secs, secs
                )
            }
        }
    }

    /**
     * Any exception, including a text that does not match originalFormat, gives null instead of a
     * CalendarDay.
     */
    fun convertFormattedDateToCalendarDay(
        dateStr: String, originalFormat: String
    ): CalendarDay? {
        val dateFormat = SimpleDateFormat(originalFormat, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return try {
            val calendar = Calendar.getInstance()
            // The parse is done in UTC, but the fields are read from a Calendar in the device
            // zone. Calendar.MONTH is zero-based (January = 0); CalendarDay months run from 1.
            calendar.time = dateFormat.parse(dateStr)
            // CalendarDay.from takes only a year, month and day, so the time of day is discarded.
            CalendarDay.from(
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.DAY_OF_MONTH]
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }


    /**
     * Returns string representation of date in the given format
     */
    fun convertMillisToFormattedDate(timeInMillis: Long, dateFormat: String): String {
        // Formats in UTC, not in the device zone, so 0 with DATE_FORMAT_H prints 00:00 on every
        // device. The Calendar only carries the milliseconds over to a Date.
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return formatter.format(calendar.time)
    }

    /**
     * Epoch milliseconds do not depend on a zone, so this gives the same value as
     * System.currentTimeMillis() in any device zone.
     */
    fun getCurrentTimeInUtc() = Calendar.getInstance().timeInMillis

    /**
     * Formats in UTC through getUTCDateFormat. An exception, for example from an invalid pattern,
     * gives an empty string.
     */
    fun dateToString(date: Date, dateFormat: String): String {
        return try {
            getUTCDateFormat(dateFormat).format(date)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }

    /**
     * An unparsable endDate makes parse throw, or a null result makes the !! throw, and the catch
     * turns either case into an empty string.
     */
    fun getCouponExpiryDate(endDate: String): String {
        return try {
            // The quoted 'Z' is matched as a literal, so the zone is set to UTC here. The expiry
            // check reads the timestamp as UTC, as changeDateFormatter does for the displayed date.
            val parse =
                getUTCDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .parse(endDate)

            // before() is strict, so an endDate equal to the current instant does not yet count as
            // expired. "Expired" is a fixed English literal, not a resource. Any date not expired
            // is shown in the device zone as day, month and year.
            if (parse!!.before(Calendar.getInstance().time)) return "Expired"

            changeDateFormatter(endDate, DATE_FORMAT_UNIX, DATE_FORMAT_DM_Y)
        } catch (ex: Exception) {
            ex.printStackTrace()
            ""
        }
    }

    @Throws(ParseException::class)
    fun getRemainingTimeForLiveClass(startTs: String): Long {
        // Parsed as UTC with the default locale. The result is negative once the start
        // time has passed, and unparseable input throws ParseException.
        val currentTime = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // For example, a start 90 seconds from now gives about 90000. convertMilliSecToMins would
        // show that as 1 minute and 30 seconds.
        return sdf.parse(startTs).time - currentTime
    }

    /**
     * A new instance on each call means no two callers share the mutable calendar state that a
     * SimpleDateFormat holds.
     */
    private fun getUTCDateFormat(dateFormat: String): SimpleDateFormat {
        val dateFormat2 = SimpleDateFormat(dateFormat, Locale.getDefault())
        dateFormat2.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat2
    }

    /**
     * Convenient conversion function to create map of [String, Any] from bundle
     */
    fun getMapFromBundle(bundle: Bundle?): HashMap<String, Any?> {
        // A null bundle gives a new empty map instead of null, so callers can loop over the result
        // without a check.
        if (bundle == null) {
            return hashMapOf()
        }
        val hashParams = hashMapOf<String, Any?>()
        val keys = bundle.keySet()
        // Every key is copied, including keys whose value is null. Values keep the runtime type
        // stored in the Bundle, so an Int stays a boxed Int.
        for (key in keys) {
            val value = bundle.get(key)
            hashParams[key] = value
        }
        return hashParams
    }

    /**
     * TypedValue with COMPLEX_UNIT_DIP multiplies by the display density, the same scale used for
     * dp values in layouts.
     */
    fun dp2px(resources: Resources, dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    fun px2dp(resources: Resources, px: Float): Float {
        // density excludes the user font scale, so this inverts dp2px at any font scale. For
        // example, density 2 gives dp2px(10) = 20 and px2dp(20) = 10.
        return px / resources.displayMetrics.density
    }

    /**
     * @return ShareLinkContent for facebook app
     */
    fun getFacebookShareContent(
        webHost: String, urlFriendlyTitle: String, isProgram: Boolean = false
    ): ShareLinkContent {
        // The share payload carries only the product URL, and no quote or hashtag is set.
        return ShareLinkContent.Builder()
            .setContentUrl(
                Uri.parse(
                    getShareableProductLink(
                        webHost, urlFriendlyTitle, isProgram
                    )
                )
            )
            .build()
    }

    // Helpers
    private fun getShareableProductLink(
        webHost: String, urlFriendlyTitle: String, isProgram: Boolean = false
    ): String {
        // For example, webHost W and title t give W/courses/t, or W/programs/t when isProgram is
        // true. A webHost that already ends in a slash gives a double slash.
        return "$webHost/${if (isProgram) "programs" else "courses"}/$urlFriendlyTitle"
    }

    fun isWebUrl(url: String): Boolean {
        // Passes if either test passes. URLUtil.isValidUrl looks for a known scheme prefix, and
        // Patterns.WEB_URL also matches host names written without a scheme.
        return URLUtil.isValidUrl(url) || Patterns.WEB_URL.matcher(url).matches()
    }


    /**
     * An empty or "en" product source shows Thai Baht when the stored country code,
     * or the network country if none is stored, is "th"; every other case uses the default currency.
     */
    fun getFormattedSellingPrice(
        ctx: Context, sellingPrice: Double?, isDiscount: Boolean = false
    ): String {

        // GlobalPref is read again on every call, so a change to productSource or countryCode
        // applies to the next price shown.
        val country = GlobalPref(ctx)
        // Every branch below reassigns this value, so this starting value is never the one
        // returned.
        var currencyStr = R.string.currency_code_th

        if (country.productSource == "") {
            currencyStr = if (country.countryCode == "") {
                // networkCountryIso is the lowercase code of the registered network. It can be
                // empty, for example when the device has no service, and an empty code takes the
                // currency_code branch.
                val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val countryCode = tm.networkCountryIso
                if (countryCode != "th") {
                    R.string.currency_code
                } else {
                    R.string.currency_code_th
                }

            } else {
                if (country.countryCode != "th") {
                    R.string.currency_code
                } else {
                    R.string.currency_code_th
                }
            }
        } else {
            if (country.productSource == "en") {
                currencyStr = if (country.countryCode == "") {
                    val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val countryCode = tm.networkCountryIso
                    if (countryCode != "th") {
                        R.string.currency_code
                    } else {
                        R.string.currency_code_th
                    }

                } else {
                    if (country.countryCode != "th") {
                        R.string.currency_code
                    } else {
                        R.string.currency_code_th
                    }
                }
            } else {
                currencyStr = R.string.currency_code
            }
        }
        // Locale.US grouping uses commas for thousands and a dot for decimals, with at most three
        // fraction digits, so 1234567.5 becomes "1,234,567.5". A null price is formatted as 0.
        val formatAmount =
            NumberFormat.getNumberInstance(Locale.US).format(sellingPrice ?: 0)


        return ("$formatAmount ${ctx.getString(currencyStr)}")
    }


    /**
     * Makes the same currency choice as getFormattedSellingPrice. The difference is that every
     * result other than "th" is currency_code_extra instead of currency_code, while the "th"
     * result stays currency_code_th.
     */
    fun getFormattedSellingPriceWithExtraDiscount(
        ctx: Context, sellingPrice: Double?, isDiscount: Boolean = false
    ): String {

        val country = GlobalPref(ctx)
        var currencyStr = R.string.currency_code_th

        if (country.productSource == "") {
            currencyStr = if (country.countryCode == "") {
                val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val countryCode = tm.networkCountryIso
                if (countryCode != "th") {
                    R.string.currency_code_extra
                } else {
                    R.string.currency_code_th
                }

            } else {
                if (country.countryCode != "th") {
                    R.string.currency_code_extra
                } else {
                    R.string.currency_code_th
                }
            }
        } else {
            if (country.productSource == "en") {
                currencyStr = if (country.countryCode == "") {
                    val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val countryCode = tm.networkCountryIso
                    if (countryCode != "th") {
                        R.string.currency_code_extra
                    } else {
                        R.string.currency_code_th
                    }

                } else {
                    if (country.countryCode != "th") {
                        R.string.currency_code_extra
                    } else {
                        R.string.currency_code_th
                    }
                }
            } else {
                currencyStr = R.string.currency_code_extra
            }
        }
        val formatAmount =
            NumberFormat.getNumberInstance(Locale.US).format(sellingPrice ?: 0)


        return ("$formatAmount ${ctx.getString(currencyStr)}")

    }


    /**
     * Makes the same currency choice as getFormattedSellingPrice, but returns an empty string when
     * the price is null or 0.0 instead of printing a zero amount.
     */
    fun getFormattedPrice(
        ctx: Context, sellingPrice: Double?
    ): String {

        val country = GlobalPref(ctx)
        var currencyStr = R.string.currency_code_th

        if (country.productSource == "") {
            currencyStr = if (country.countryCode == "") {
                val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val countryCode = tm.networkCountryIso
                if (countryCode != "th") {
                    R.string.currency_code
                } else {
                    R.string.currency_code_th
                }

            } else {
                if (country.countryCode != "th") {
                    R.string.currency_code
                } else {
                    R.string.currency_code_th
                }
            }
        } else {
            if (country.productSource == "en") {
                currencyStr = if (country.countryCode == "") {
                    val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val countryCode = tm.networkCountryIso
                    if (countryCode != "th") {
                        R.string.currency_code
                    } else {
                        R.string.currency_code_th
                    }

                } else {
                    if (country.countryCode != "th") {
                        R.string.currency_code
                    } else {
                        R.string.currency_code_th
                    }
                }
            } else {
                currencyStr = R.string.currency_code
            }
        }


        val formatAmount =
            NumberFormat.getNumberInstance(Locale.US).format(sellingPrice ?: 0)

        return if(sellingPrice != null && sellingPrice != 0.0) ("$formatAmount ${ctx.getString(currencyStr)}") else ""

    }


    /**
     * Makes the same currency choice with the _extra resource pair on both sides:
     * currency_code_th_extra for "th" and currency_code_extra otherwise. Only null gives an empty
     * string, and 0.0 prints as "0" followed by the label.
     */
    fun getFormattedPriceCodeOnly(
        ctx: Context, sellingPrice: Double?
    ): String {

        val country = GlobalPref(ctx)
        var currencyStr = R.string.currency_code_th_extra

        if (country.productSource == "") {
            currencyStr = if (country.countryCode == "") {
                val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val countryCode = tm.networkCountryIso
                if (countryCode != "th") {
                    R.string.currency_code_extra
                } else {
                    R.string.currency_code_th_extra
                }

            } else {
                if (country.countryCode != "th") {
                    R.string.currency_code_extra
                } else {
                    R.string.currency_code_th_extra
                }
            }
        } else {
            if (country.productSource == "en") {
                currencyStr = if (country.countryCode == "") {
                    val tm = ctx.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val countryCode = tm.networkCountryIso
                    if (countryCode != "th") {
                        R.string.currency_code_extra
                    } else {
                        R.string.currency_code_th_extra
                    }

                } else {
                    if (country.countryCode != "th") {
                        R.string.currency_code_extra
                    } else {
                        R.string.currency_code_th_extra
                    }
                }
            } else {
                currencyStr = R.string.currency_code_extra
            }
        }


        val formatAmount =
            NumberFormat.getNumberInstance(Locale.US).format(sellingPrice ?: 0)

        return if(sellingPrice != null) ("$formatAmount ${ctx.getString(currencyStr)}") else ""

    }


    /**
     * Sets the process-wide default Locale and builds a Configuration that holds only the new
     * locale. On KitKat and later, the returned Context carries the override and the passed
     * context is left unchanged, so callers have to use the return value. Below KitKat, the passed
     * context's Resources are updated in place and that same context is returned.
     */
    fun changeAppLanguage(context: Context, langCode: String) : Context {
        val locale = Locale(langCode)
        val overridden: Configuration = Configuration()
        var newContext: Context = context

        // From API 24 the locale goes in as a LocaleList through setLocales, and older releases
        // pass one Locale to setLocale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale.setDefault(locale)
            overridden.setLocales(LocaleList(locale))
            newContext = context.createConfigurationContext(overridden)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Locale.setDefault(locale)
                overridden.setLocale(locale)
                newContext = context.createConfigurationContext(overridden)
            } else {
                Locale.setDefault(locale)
                overridden.setLocale(locale)
                context.resources.updateConfiguration(overridden, context.resources.displayMetrics)
            }
        }
        return newContext
    }

    /**
     * Null or blank input gives an empty string. Otherwise the HTML is parsed and its tags are
     * stripped, leaving plain text with entities decoded. From API 24, compact mode separates
     * block elements with single newlines.
     */
    fun getShortDesc(shortDescription: String?): String{
        return if (shortDescription == null || shortDescription.isBlank()) ""
        else {
            val desc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(shortDescription, Html.FROM_HTML_MODE_COMPACT).toString()
            } else {
                Html.fromHtml(shortDescription).toString()
            }
            desc
        }
    }

    /**
     * Appends a newline after every entry, the last one included, so entries a and b give a, a
     * newline, b and a newline. A null or empty list gives an empty string.
     */
    fun normalizeDescription(description: List<String>?): String {
        var desc = ""
        description?.forEach {
            desc += "$it\n"
        }
        return desc
    }




    /**
     * Splits the query on & and keeps only pairs that have a non-empty value after the first =.
     * For example, a=1&b=&c&d=2 gives a=1 and d=2, while b and c are dropped. Uri.query is already
     * percent-decoded, and URLDecoder decodes each part again, which also turns + into a space. If
     * a key repeats, its last value wins.
     */
    fun getQueryParamans(url: Uri): Map<String, String> {
        val map = mutableMapOf<String, String>()
        url.query?.split("&".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            ?.forEach { param: String ->
                if (param.isNotEmpty()) {
                    // Only the first = splits the pair, so k=v=w gives the value v=w.
                    var idx = param.indexOf("=")
                    if (idx != -1) {
                        if (idx < param.length - 1) {
                            val key = URLDecoder.decode(param.substring(0, idx), "UTF-8")
                            // The pre-increment moves the index past the = before substring runs,
                            // so the separator is not part of the value.
                            val value = URLDecoder.decode(param.substring(++idx), "UTF-8")
                            map[key] = value
                        }
                    }
                }
            }


        return map
    }

    /**
     * As a member extension of the Utils object, this is reachable inside with(Utils) or through
     * an import of Utils.getDateWithServerTimeStamp. GMT gives the same instant as UTC here. Only
     * ParseException is caught, and it gives null.
     */
    fun String.getDateWithServerTimeStamp(): Date? {
        val dateFormat = SimpleDateFormat(DATE_FORMAT_UNIX, Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        try {
            return dateFormat.parse(this)
        } catch (e: ParseException) {
            return null
        }
    }
}
