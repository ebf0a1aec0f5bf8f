/*
 * Stateless no-argument function whose invoke returns TopBarInfo.noOpTertiary() on each call; the
 * int constructor takes a value and ignores it.
 */
package topbar;

import kotlin.jvm.functions.Function0;

import team.flow.core.designsystem.components.topbar.model.TopBarInfo;

public final class TopBarInfoTertiaryProvider implements Function0 {

    public TopBarInfoTertiaryProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TopBarInfo.noOpTertiary();
    }

    public TopBarInfoTertiaryProvider(int i) {
    }
}
