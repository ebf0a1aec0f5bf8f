/*
 * A callback that captures a view model and a text when it is built. On each call it ignores its
 * own argument, passes the stored text to onUpdatePushAlarmSuccess, and returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.chatting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdatePushAlarmSuccessCallback implements Function1 {
    public final ChatSettingViewModel viewModel;
    public final String text;

    public UpdatePushAlarmSuccessCallback(ChatSettingViewModel viewModel, String text) {
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        viewModel.onUpdatePushAlarmSuccess(text);
        return Unit.INSTANCE;
    }
}
