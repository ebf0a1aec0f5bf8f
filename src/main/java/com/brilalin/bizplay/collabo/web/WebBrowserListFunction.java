/*
 * Adapts WebBrowser.handleRationaleRequest to a Kotlin one-argument function: invoke casts its
 * argument to List and returns the handler's result unchanged.
 */
package com.brilalin.bizplay.collabo.web;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Forwards a list argument to WebBrowser's static handler
public final class WebBrowserListFunction implements Function1 {
    public WebBrowserListFunction() {}

    @Override
    public final Object invoke(Object permissions) {
        return WebBrowser.handleRationaleRequest((List) permissions);
    }

    public WebBrowserListFunction(int i) {}
}
