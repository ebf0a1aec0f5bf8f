/*
 * FilenameFilter that passes the directory and the file name to InstrumentUtility.a and keeps a
 * file only when that call returns true; it holds no state.
 */
package instrument2;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentLogFileFilter implements FilenameFilter {
    public InstrumentLogFileFilter() {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return InstrumentUtility.a(file, str);
    }

    // the argument is unused
    public InstrumentLogFileFilter(int i) {
    }
}
