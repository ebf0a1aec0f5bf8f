/*
 * Adapts RecorderViewStateImpl.mapRecorderState to a one-argument function: invoke casts its
 * argument to RecorderState, so any other type throws ClassCastException, and then returns the
 * mapped result.
 */
package recorder;

import com.talrero.krx.voicerecord.model.RecorderState;
import com.talrero.krx.voicerecord.model.RecorderViewStateImpl;

import kotlin.jvm.functions.Function1;

public final class RecorderStateMapper implements Function1 {

    public RecorderStateMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object state) {
        return RecorderViewStateImpl.mapRecorderState((RecorderState) state);
    }

    public RecorderStateMapper(int i) {
    }
}
