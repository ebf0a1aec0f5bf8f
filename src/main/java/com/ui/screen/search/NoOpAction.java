package com.ui.screen.search;

import kotlin.jvm.functions.Function0;

/**
 * A callback that forwards to onNoOp; both constructors build identical instances.
 */
public final /* synthetic */ class NoOpAction
implements Function0 {
    public NoOpAction() {}

    @Override
    public final /* synthetic */ Object invoke() {
        return IntegrationSearchViewModel.onNoOp();
    }

    public NoOpAction(int i) {}
}
