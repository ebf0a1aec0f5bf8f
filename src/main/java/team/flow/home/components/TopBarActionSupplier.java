/*
 * Function0 that calls ComposableSingletons$HomeTopBarKt$1.onSearchClick and returns what it
 * returns, keeping no state here.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

public final class TopBarActionSupplier implements Function0 {
    public TopBarActionSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$HomeTopBarKt$1.onSearchClick();
    }

    // The argument is ignored.
    public TopBarActionSupplier(int i) {
    }
}
