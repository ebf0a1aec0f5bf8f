/*
 * Adapts a Kotlin one-argument function to BizBrowser.onShouldShowRationale: invoke casts its
 * argument to a List and returns that call's result unchanged.
 */
package com.brilalin.bizplay.collabo.comm.ui.browser;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BrowserListInvoker implements Function1 {

    public BrowserListInvoker() {
    }

    public BrowserListInvoker(int i) {
    }

    @Override
    public final Object invoke(Object object) {
        return
                BizBrowser.onShouldShowRationale(
                        (List)
                                object
                );
    }
}
