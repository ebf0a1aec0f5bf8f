/*
 * Wraps GuestConfig.handleRationaleRequest as a Kotlin Function1, casting the incoming result to a
 * List before delegating.
 */
package com.brilalin.bizplay.collabo.login;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GuestListFunctionOne implements Function1 {
    public GuestListFunctionOne() {}

    @Override
    public final Object invoke(Object result) {
        return GuestConfig.handleRationaleRequest((List) result);
    }

    public GuestListFunctionOne(int i) {}
}
