/*
 * One-argument Kotlin function that casts its argument to a raw List, passes it to
 * DetailViewFragment.handleList and returns Unit.INSTANCE. The list's contents are not checked
 * here.
 */
package com.brilalin.bizplay.collabo.content.detail;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DetailListCallback implements Function1 {
    public DetailListCallback() {
    }

    // The argument is ignored.
    public DetailListCallback(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DetailViewFragment.handleList((List) obj);
        return kotlin.Unit.INSTANCE;
    }
}
