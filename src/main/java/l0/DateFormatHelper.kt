package l0

import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil

/**
 * Starts a DateFormatUtil.Builder on the given server date-time.
 */
object DateFormatHelper {
    /**
     * Each call starts from a fresh Builder().
     */
    @JvmStatic
    fun builderFor(dateTime: String): DateFormatUtil.Builder = DateFormatUtil.Builder().inputDateTime(dateTime)

    /**
     * Same result as builderFor; either can be called.
     */
    @JvmStatic
    fun createBuilder(dateTime: String): DateFormatUtil.Builder = DateFormatUtil.Builder().inputDateTime(dateTime)
}
