/*
 * A stateless no-argument Kotlin function that returns ChattingFragment.getRequestOptions() each
 * time it is invoked.
 */
package com.brilalin.bizplay.collabo.chatting;

import kotlin.jvm.functions.Function0;

public final class ChattingFragmentG1Function implements Function0 {
    public ChattingFragmentG1Function() {}

    @Override
    public final Object invoke() {
        return ChattingFragment.getRequestOptions();
    }

    public ChattingFragmentG1Function(int i) {}
}
