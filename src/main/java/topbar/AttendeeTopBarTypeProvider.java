/*
 * Stateless no-argument function whose invoke returns FlowSimpleTopBarType.Attendee.doNothing();
 * the int constructor ignores its argument, and instances share no state.
 */
package topbar;

import kotlin.jvm.functions.Function0;

import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType;

public final class AttendeeTopBarTypeProvider implements Function0 {

    public AttendeeTopBarTypeProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FlowSimpleTopBarType.Attendee.doNothing();
    }

    public AttendeeTopBarTypeProvider(int i) {
    }
}
