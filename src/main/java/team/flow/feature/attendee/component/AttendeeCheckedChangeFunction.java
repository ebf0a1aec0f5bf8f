/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to Boolean and returns whatever
 * ComposableSingletons$CheckableAttendeeItemKt$1.a gives for it.
 */
package team.flow.feature.attendee.component;

import kotlin.jvm.functions.Function1;

public final class AttendeeCheckedChangeFunction implements Function1 {
    public AttendeeCheckedChangeFunction() {
    }

    public AttendeeCheckedChangeFunction(int i) {
    }

    @Override
    public final Object invoke(Object checked) {
        // Any argument that is not a Boolean throws ClassCastException at this cast.
        return ComposableSingletons$CheckableAttendeeItemKt$1.a((Boolean) checked);
    }
}
