/*
 * FeatureManager callback that hands the completion flag it receives straight to
 * InstrumentManager.c and returns; the class keeps no state of its own between calls.
 */
package instrument2;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

public final class InstrumentRefreshCallback implements FeatureManager.Callback {
    public InstrumentRefreshCallback() {
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        InstrumentManager.c(z);
    }

    // the argument is unused
    public InstrumentRefreshCallback(int i) {
    }
}
