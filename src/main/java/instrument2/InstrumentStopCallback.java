/*
 * FeatureManager callback that hands the completion flag it receives straight to
 * InstrumentManager.b and returns; the class keeps no state of its own between calls.
 */
package instrument2;

import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;

public final class InstrumentStopCallback implements FeatureManager.Callback {
    public InstrumentStopCallback() {
    }

    @Override // com.facebook.internal.FeatureManager.Callback
    public final void onCompleted(boolean z) {
        InstrumentManager.b(z);
    }

    // the argument is unused
    public InstrumentStopCallback(int i) {
    }
}
