/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to Boolean and returns the
 * result of ComposableSingletons$CheckableGoogleAttendeeItemKt$1.a.
 */
package team.flow.feature.attendee.component;

import kotlin.jvm.functions.Function1;

public final class GoogleAttendeeCheckedChangeFunction implements Function1 {
    public GoogleAttendeeCheckedChangeFunction() {
    }

    public GoogleAttendeeCheckedChangeFunction(int i) {
    }

    @Override
    public final Object invoke(Object checked) {
        // Any argument that is not a Boolean fails here with ClassCastException.
        return ComposableSingletons$CheckableGoogleAttendeeItemKt$1.a((Boolean) checked);
    }
}
