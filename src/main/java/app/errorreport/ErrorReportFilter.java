/*
 * FilenameFilter that passes each directory and name straight to ErrorReportHandler.b. It accepts
 * exactly the files for which that call returns true.
 */
package app.errorreport;

import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;

public final class ErrorReportFilter implements FilenameFilter {
    public ErrorReportFilter() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return ErrorReportHandler.b(file, str);
    }

    public ErrorReportFilter(int i) {
    }
}
