/*
 * Wraps ComposableSingletons$AttendeeScreenKt$1.onViewEvent as a stateless Function1 over
 * AttendeeViewEvent values.
 */
package team.flow.feature.attendee;

import kotlin.jvm.functions.Function1;

import team.flow.feature.attendee.mvi.AttendeeViewEvent;

public final class AttendeeScreenEventLambda implements Function1 {

    public AttendeeScreenEventLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        // An argument of another type throws ClassCastException before the handler runs.
        return ComposableSingletons$AttendeeScreenKt$1.onViewEvent((AttendeeViewEvent) o);
    }

    public AttendeeScreenEventLambda(int i) {
    }
}
