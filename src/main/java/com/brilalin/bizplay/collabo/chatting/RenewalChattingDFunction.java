/*
 * A stateless no-argument Kotlin function that returns
 * RenewalChattingFragment.defaultRequestOptions() on every call.
 */
package com.brilalin.bizplay.collabo.chatting;

import kotlin.jvm.functions.Function0;

public final class RenewalChattingDFunction implements Function0 {
    public RenewalChattingDFunction() {}

    @Override
    public final Object invoke() {
        return RenewalChattingFragment.defaultRequestOptions();
    }

    public RenewalChattingDFunction(int i) {}
}
