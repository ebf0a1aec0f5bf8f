/*
 * Kotlin Function0 callback that runs IntegrationSearchViewModel.logPostSearchCancel and returns
 * Unit.INSTANCE.
 */
package com.ui.screen.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class PostSearchCancelLogAction
implements Function0 {
    public PostSearchCancelLogAction() {}

    @Override
    public final /* synthetic */ Object invoke() {
        IntegrationSearchViewModel.logPostSearchCancel();
        return Unit.INSTANCE;
    }

    /**
     * The int argument is unused, and no state is kept.
     */
    public PostSearchCancelLogAction(int i) {}
}
