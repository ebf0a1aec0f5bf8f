/*
 * Comparator that casts both arguments to InstrumentData and returns whatever ANRHandler.a gives
 * for the pair, so it can order lists of InstrumentData.
 */
package anr;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.Comparator;

public final class InstrumentDataComparator implements Comparator {
    public InstrumentDataComparator() {
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // An element that is not an InstrumentData makes the cast throw ClassCastException before
        // ANRHandler.a is reached.
        return ANRHandler.a((InstrumentData) obj, (InstrumentData) obj2);
    }

    // the argument is unused
    public InstrumentDataComparator(int i) {
    }
}
