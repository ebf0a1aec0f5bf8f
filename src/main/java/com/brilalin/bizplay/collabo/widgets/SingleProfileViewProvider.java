/*
 * Supplies SingleProfileView's default cross-fade factory as a no-argument Kotlin function; the
 * int constructor ignores its argument.
 */
package com.brilalin.bizplay.collabo.widgets;

import kotlin.jvm.functions.Function0;

public final class SingleProfileViewProvider implements Function0 {
    public SingleProfileViewProvider() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return SingleProfileView.defaultCrossFadeFactory();
    }

    public SingleProfileViewProvider(int i) {}
}
