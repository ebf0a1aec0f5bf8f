/*
 * Starts a new DateFormatUtil builder with the given string already set as its input date-time.
 */
package app.dateformat;

import com.brilalin.bizplay.collabo.comm.util.DateFormatUtil;

public final class DateFormatHelper {
    public static DateFormatUtil.Builder createDateBuilder(String date) {
        return new DateFormatUtil.Builder().inputDateTime(date);
    }
}
