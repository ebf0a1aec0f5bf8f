/*
 * A Kotlin Function0 whose invoke returns GoogleLoginManager.emptyCallback(). The int constructor
 * ignores its argument and behaves like the no-argument one.
 */
package com.brilalin.bizplay.collabo.feature.login;

import kotlin.jvm.functions.Function0;

public final class GoogleLoginInvoker implements Function0 {

    public GoogleLoginInvoker() {}

    // Delegates to GoogleLoginManager when invoked
    @Override
    public final Object invoke() {
        return GoogleLoginManager.emptyCallback();
    }

    public GoogleLoginInvoker(int i) {}

}
