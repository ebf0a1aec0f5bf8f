/*
 * Kotlin Function0 callback that runs IntegrationSearchViewModel.logTotalSearchCancel and returns
 * Unit.INSTANCE.
 */
package com.ui.screen.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class TotalSearchCancelLogAction
implements Function0 {
    public TotalSearchCancelLogAction() {}

    @Override
    public final /* synthetic */ Object invoke() {
        IntegrationSearchViewModel.logTotalSearchCancel();
        return Unit.INSTANCE;
    }

    /**
     * The int argument is unused, and no state is kept.
     */
    public TotalSearchCancelLogAction(int i) {}
}
