/*
 * Kotlin Function0 callback that runs IntegrationSearchViewModel.logRemarkSearchCancel2 and
 * returns Unit.INSTANCE.
 */
package com.ui.screen.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class RemarkSearchCancelLogAction
implements Function0 {
    public RemarkSearchCancelLogAction() {}

    @Override
    public final /* synthetic */ Object invoke() {
        IntegrationSearchViewModel.logRemarkSearchCancel2();
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored, and the object is the same as one built with no arguments.
     */
    public RemarkSearchCancelLogAction(int i) {}
}
