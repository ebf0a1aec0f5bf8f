/*
 * Stateless no-argument function whose invoke returns TopBarInfo.noOpSecondary() on each call; the
 * int constructor takes a value and ignores it.
 */
package topbar;

import kotlin.jvm.functions.Function0;

import team.flow.core.designsystem.components.topbar.model.TopBarInfo;

public final class TopBarInfoSecondaryProvider implements Function0 {

    public TopBarInfoSecondaryProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TopBarInfo.noOpSecondary();
    }

    public TopBarInfoSecondaryProvider(int i) {
    }
}
