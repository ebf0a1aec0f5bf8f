/*
 * Wraps WriteScheduleViewModel.loadingNoOp as a Kotlin no-argument function and returns its result
 * unchanged.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import kotlin.jvm.functions.Function0;

public final class LoadingNoOpCallback implements Function0 {
    public LoadingNoOpCallback() {}

    @Override
    public final Object invoke() {
        return WriteScheduleViewModel.loadingNoOp();
    }

    public LoadingNoOpCallback(int i) {}
}
