/*
 * FilenameFilter that passes the directory and the file name to InstrumentUtility.c and keeps a
 * file only when that call returns true; it holds no state.
 */
package instrument2;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentSessionFileFilter implements FilenameFilter {
    public InstrumentSessionFileFilter() {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return InstrumentUtility.c(file, str);
    }

    // the argument is unused
    public InstrumentSessionFileFilter(int i) {
    }
}
