/*
 * Exposes RenewalChatAdapter.createList() as a no-argument Kotlin function and returns the list it
 * builds each time it is invoked.
 */
package com.brilalin.bizplay.collabo.chatting.adapter;

import kotlin.jvm.functions.Function0;

public final class RenewalChatAdapterSupplier implements Function0 {
    public RenewalChatAdapterSupplier() {
    }

    @Override
    public final Object invoke() {
        return RenewalChatAdapter.createList();
    }

    public RenewalChatAdapterSupplier(int i) {
    }
}
