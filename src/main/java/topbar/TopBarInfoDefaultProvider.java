/*
 * Stateless no-argument function whose invoke returns TopBarInfo.noOpDefault() on each call; the
 * int constructor ignores its argument.
 */
package topbar;

import kotlin.jvm.functions.Function0;

import team.flow.core.designsystem.components.topbar.model.TopBarInfo;

public final class TopBarInfoDefaultProvider implements Function0 {

    public TopBarInfoDefaultProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TopBarInfo.noOpDefault();
    }

    public TopBarInfoDefaultProvider(int i) {
    }
}
