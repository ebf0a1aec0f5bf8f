/*
 * Kotlin one-argument function that casts its argument to Throwable and returns the static
 * handleError result of ConfigViewModel$getMailUrl$1; holds no state.
 */
package com.brilalin.bizplay.collabo.config.viewmodel;

import kotlin.jvm.functions.Function1;

public final class MailUrlErrorHandler implements Function1 {
    public MailUrlErrorHandler() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ConfigViewModel$getMailUrl$1.handleError((Throwable) obj);
    }

    public MailUrlErrorHandler(int i) {
    }
}
