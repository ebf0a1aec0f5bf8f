package dateformat

import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil

/**
 * Starts a DateFormatUtil.Builder on the given server date-time.
 */
object DateFormatBuilders {
    @JvmStatic
    fun fromTime(dateTime: String): DateFormatUtil.Builder = DateFormatUtil.Builder().inputDateTime(dateTime)
}
