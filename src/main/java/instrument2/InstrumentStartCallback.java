/*
 * FeatureManager callback that hands the completion flag it receives straight to
 * InstrumentManager.a and returns; the class keeps no state of its own between calls.
 */
package instrument2;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

public final class InstrumentStartCallback implements FeatureManager.Callback {
    public InstrumentStartCallback() {
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        InstrumentManager.a(z);
    }

    // the argument is unused
    public InstrumentStartCallback(int i) {
    }
}
