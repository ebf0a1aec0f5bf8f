/*
 * Supplies a stateless Function1 from Boolean to Unit for use as a toggle callback.
 */
package team.flow.createproject.permissionsetting.detail.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionDetailToggleCallback implements Function1 {

    public PermissionDetailToggleCallback() {
    }

    // Ignores the toggled value.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        // Reached only after the unboxing above succeeds: null throws NullPointerException and a
        // non-Boolean throws ClassCastException.
        return Unit.INSTANCE;
    }

    public PermissionDetailToggleCallback(int i) {
    }
}
