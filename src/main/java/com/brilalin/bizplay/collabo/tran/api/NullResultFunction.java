/*
 * A Kotlin no-argument function whose invoke always returns null; neither constructor does
 * anything.
 */
package com.brilalin.bizplay.collabo.tran.api;

import kotlin.jvm.functions.Function0;

public final class NullResultFunction implements Function0 {

    public NullResultFunction() {}

    @Override
    public final Object invoke() {
        return null;
    }

    public NullResultFunction(int i) {}
}
