package com.ui.screen.search;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument callback that forwards to logRemarkSearchCancel2; the int constructor ignores its
 * value.
 */
public final /* synthetic */ class RemarkSearchCancelLogAction
implements Function0 {
    public RemarkSearchCancelLogAction() {}

    @Override
    public final /* synthetic */ Object invoke() {
        return IntegrationSearchViewModel.logRemarkSearchCancel2();
    }

    public RemarkSearchCancelLogAction(int i) {}
}
