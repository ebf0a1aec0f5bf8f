/*
 * Kotlin Function0 callback that runs IntegrationSearchViewModel.logChattingFileSearchCancel2 and
 * returns Unit.INSTANCE.
 */
package com.ui.screen.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ChattingFileSearchCancelLogAction
implements Function0 {
    public ChattingFileSearchCancelLogAction() {}

    @Override
    public final /* synthetic */ Object invoke() {
        IntegrationSearchViewModel.logChattingFileSearchCancel2();
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public ChattingFileSearchCancelLogAction(int i) {}
}
