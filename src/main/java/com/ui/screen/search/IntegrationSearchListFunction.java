/*
 * Kotlin Function1 callback that casts its argument to List, passes it to
 * IntegrationSearchFragment.onPermissionRationale and returns Unit.INSTANCE.
 */
package com.ui.screen.search;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class IntegrationSearchListFunction
implements Function1 {
    public IntegrationSearchListFunction() {}

    @Override
    public final /* synthetic */ Object invoke(Object object) {
        // An argument that is not a List throws ClassCastException at this cast, while null passes
        // through unchanged.
        IntegrationSearchFragment.onPermissionRationale((List)object);
        return Unit.INSTANCE;
    }

    public IntegrationSearchListFunction(int i) {}
}
