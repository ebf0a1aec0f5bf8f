/*
 * Kotlin Function0 callback that runs IntegrationSearchViewModel.logChattingSearchCancel2 and
 * returns Unit.INSTANCE.
 */
package com.ui.screen.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChattingSearchCancelLogAction
implements Function0 {
    public ChattingSearchCancelLogAction() {}

    @Override
    public final /* synthetic */ Object invoke() {
        IntegrationSearchViewModel.logChattingSearchCancel2();
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored, so this matches the no-argument constructor.
     */
    public ChattingSearchCancelLogAction(int i) {}
}
