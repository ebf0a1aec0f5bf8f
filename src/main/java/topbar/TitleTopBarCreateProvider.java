/*
 * Stateless no-argument function whose invoke returns FlowTopBar.TitleTopBarCreate.doNothing();
 * the int constructor ignores its argument, and instances share no state.
 */
package topbar;

import kotlin.jvm.functions.Function0;

import team.flow.core.designsystem.components.topbar.model.FlowTopBar;

public final class TitleTopBarCreateProvider implements Function0 {

    public TitleTopBarCreateProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return FlowTopBar.TitleTopBarCreate.doNothing();
    }

    public TitleTopBarCreateProvider(int i) {
    }
}
