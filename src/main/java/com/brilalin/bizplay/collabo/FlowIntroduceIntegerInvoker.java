/*
 * Kotlin one-argument function that casts its argument to Integer and returns the result of
 * FlowIntroduce.unitForInteger.
 */
package com.brilalin.bizplay.collabo;

import kotlin.jvm.functions.Function1;

public final class FlowIntroduceIntegerInvoker implements Function1 {

    public FlowIntroduceIntegerInvoker() {
    }

    @Override
    public final Object invoke(Object p0) {
        // A non-Integer argument fails here with ClassCastException.
        return FlowIntroduce.unitForInteger((Integer) p0);
    }

    public FlowIntroduceIntegerInvoker(int i) {
    }

}
