/*
 * Adapts a Kotlin one-argument function to PostOpenSettingDialog.ignoreLabel: invoke casts its
 * argument to String, passes it on, and always returns Unit.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostOpenSettingStringInvoker implements Function1 {

    public PostOpenSettingStringInvoker() {
    }

    public PostOpenSettingStringInvoker(int i) {
    }

    @Override
    public final Object invoke(Object object) {
        PostOpenSettingDialog.ignoreLabel(
                        (String) object
                );
        return Unit.INSTANCE;
    }
}
