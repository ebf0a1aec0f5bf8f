/*
 * Kotlin Function1 that casts its argument to Integer and returns ChattingListAdapter.noopUnit's
 * result; a non-Integer argument throws ClassCastException.
 */
package com.brilalin.bizplay.collabo.adapter;

import kotlin.jvm.functions.Function1;

public final class ChattingItemFunction implements Function1 {

    public ChattingItemFunction() {}

    @Override

    public final Object invoke(Object value) {
        return ChattingListAdapter.noopUnit((Integer) value);
    }

    public ChattingItemFunction(int i) {}

}
