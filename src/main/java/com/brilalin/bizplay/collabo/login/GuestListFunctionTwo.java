/*
 * Wraps GuestConfig.handleRationale as a Kotlin Function1, casting the incoming result to a List
 * before delegating.
 */
package com.brilalin.bizplay.collabo.login;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GuestListFunctionTwo implements Function1 {
    public GuestListFunctionTwo() {}

    @Override
    public final Object invoke(Object result) {
        return GuestConfig.handleRationale((List) result);
    }

    public GuestListFunctionTwo(int i) {}
}
