/*
 * Adapts WebDashboardFragment's static getToolbarInfo to a Kotlin no-argument function, so each
 * invoke call returns whatever that getter returns.
 */
package com.brilalin.bizplay.collabo.web;

import kotlin.jvm.functions.Function0;

// Forwards to WebDashboardFragment's static toolbar info getter
public final class ToolbarInfoProvider implements Function0 {
    public ToolbarInfoProvider() {}

    @Override
    public final Object invoke() {
        return WebDashboardFragment.getToolbarInfo();
    }

    public ToolbarInfoProvider(int i) {}
}
