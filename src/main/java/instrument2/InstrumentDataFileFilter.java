/*
 * FilenameFilter that passes the directory and the file name to InstrumentUtility.b and keeps a
 * file only when that call returns true; it holds no state.
 */
package instrument2;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentDataFileFilter implements FilenameFilter {
    public InstrumentDataFileFilter() {
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return InstrumentUtility.b(file, str);
    }

    // the argument is unused
    public InstrumentDataFileFilter(int i) {
    }
}
