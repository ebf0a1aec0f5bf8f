/*
 * Kotlin Function0 callback that runs IntegrationSearchViewModel.logFileSearchCancel and returns
 * Unit.INSTANCE.
 */
package com.ui.screen.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FileSearchCancelLogAction
implements Function0 {
    public FileSearchCancelLogAction() {}

    @Override
    public final /* synthetic */ Object invoke() {
        IntegrationSearchViewModel.logFileSearchCancel();
        return Unit.INSTANCE;
    }

    /**
     * The int is unused, and instances carry no state either way.
     */
    public FileSearchCancelLogAction(int i) {}
}
