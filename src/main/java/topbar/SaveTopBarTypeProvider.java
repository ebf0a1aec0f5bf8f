/*
 * Stateless no-argument function whose invoke returns FlowSimpleTopBarType.Save.doNothing(); the
 * int constructor ignores its argument, and instances share no state.
 */
package topbar;

import kotlin.jvm.functions.Function0;

import team.flow.core.designsystem.components.topbar.model.FlowSimpleTopBarType;

public final class SaveTopBarTypeProvider implements Function0 {

    public SaveTopBarTypeProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FlowSimpleTopBarType.Save.doNothing();
    }

    public SaveTopBarTypeProvider(int i) {
    }
}
