/*
 * Comparator for ErrorReportData entries: it casts both arguments and returns
 * ErrorReportHandler.c's result unchanged, so the sort order follows that method. Any other
 * element type throws ClassCastException.
 */
package app.errorreport;

import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.Comparator;

public final class ErrorReportComparator implements Comparator {
    public ErrorReportComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ErrorReportHandler.c((ErrorReportData) obj, (ErrorReportData) obj2);
    }

    public ErrorReportComparator(int i) {
    }
}
