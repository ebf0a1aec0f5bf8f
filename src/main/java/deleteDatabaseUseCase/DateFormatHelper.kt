package deleteDatabaseUseCase

import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil

/**
 * Starts a DateFormatUtil.Builder on the given server date-time.
 */
object DateFormatHelper {
    @JvmStatic
    fun builder(dateTime: String): DateFormatUtil.Builder = DateFormatUtil.Builder().inputDateTime(dateTime)
}
