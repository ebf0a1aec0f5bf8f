/*
 * Adapts a Kotlin one-argument function to PostOpenSettingDialog.discardLabel: invoke casts its
 * argument to String, passes it on, and always returns Unit.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PostOpenSettingStringYInvoker implements Function1 {

    public PostOpenSettingStringYInvoker() {
    }

    public PostOpenSettingStringYInvoker(int i) {
    }

    @Override
    public final Object invoke(Object object) {
        PostOpenSettingDialog.discardLabel(
                        (String) object
                );
        return Unit.INSTANCE;
    }
}
