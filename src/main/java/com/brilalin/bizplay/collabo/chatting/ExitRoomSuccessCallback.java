/*
 * A one-argument Kotlin callback bound to a single ChatSettingViewModel. It ignores its argument,
 * calls onExitRoomSuccess on that view model, and always returns Unit.INSTANCE.
 */
package com.brilalin.bizplay.collabo.chatting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExitRoomSuccessCallback implements Function1 {
    public final ChatSettingViewModel viewModel;

    public ExitRoomSuccessCallback(ChatSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        viewModel.onExitRoomSuccess();
        return Unit.INSTANCE;
    }
}
