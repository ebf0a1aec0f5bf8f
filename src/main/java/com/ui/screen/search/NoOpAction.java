/*
 * Kotlin Function0 callback that runs IntegrationSearchViewModel.onNoOp and returns Unit.INSTANCE.
 */
package com.ui.screen.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class NoOpAction
implements Function0 {
    public NoOpAction() {}

    @Override
    public final /* synthetic */ Object invoke() {
        IntegrationSearchViewModel.onNoOp();
        return Unit.INSTANCE;
    }

    /**
     * Ignores the int and behaves exactly like the no-argument constructor.
     */
    public NoOpAction(int i) {}
}
