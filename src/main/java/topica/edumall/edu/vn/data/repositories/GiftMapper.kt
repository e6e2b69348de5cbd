/*
 * Maps a GetGift mutation payload to a Gift entity and returns a default Gift when the payload is
 * null. The end date is parsed as a UTC timestamp. It is then reformatted to "day month year" by
 * splitting the text of the resulting Date, while the raw Date is also kept in endDateNew.
 */
package topica.edumall.edu.vn.data.repositories

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import topica.GetGiftMutation
import topica.edumall.edu.vn.data.entities.Gift
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class GiftMapper : ResponseMapper<GetGiftMutation.Data, Gift> {
    override fun map(input: GetGiftMutation.Data): Gift {
        return mapDataToDomainModels(input.gift)
    }

    fun mapDataToDomainModels(result: GetGiftMutation.GetGift?): Gift {
        result ?: return Gift()
        // Date.toString() gives "EEE MMM dd HH:mm:ss zzz yyyy" in the device's time zone, split on
        // spaces. Index 1 is the month name, 2 the day and 5 the year.
        val date = result.endDate().toString().getDateWithServerTimeStamp()?.toString()?.split(" ")
        val time = date?.get(3)?.split(":")
        val month = date?.get(1)
        val day = date?.get(2)
        val year = date?.get(5)
        return Gift(
            id = result.id(),
            code = result.code(),
            image = result.image() ?: "",
            description = result.description() ?: "",
            label = result.label(),
            subType = result.subType() ?: "",
            type = result.type() ?: "",
            startDate = result.startDate().toString(),
            endDate = "${day} ${month} ${year}",
            discountValue = result.discountValue(),
            endDateNew = result.endDate().toString().getDateWithServerTimeStamp()
        )
    }

    /**
     * The pattern needs milliseconds and a literal trailing Z. Any other shape makes parse throw
     * ParseException, which becomes a null result.
     */
    fun String.getDateWithServerTimeStamp(): Date? {
        val dateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.getDefault()
        )
        // GMT makes the trailing Z count as UTC rather than device-local time.
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")
        return try {
            dateFormat.parse(this)
        } catch (e: ParseException) {
            null
        }
    }
}
