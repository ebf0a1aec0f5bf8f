/*
 * Kotlin Function0 callback that runs IntegrationSearchViewModel.logProjectSearchCancel and
 * returns Unit.INSTANCE.
 */
package com.ui.screen.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ProjectSearchCancelLogAction
implements Function0 {
    public ProjectSearchCancelLogAction() {}

    @Override
    public final /* synthetic */ Object invoke() {
        IntegrationSearchViewModel.logProjectSearchCancel();
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored, and the object is the same as one built with no arguments.
     */
    public ProjectSearchCancelLogAction(int i) {}
}
