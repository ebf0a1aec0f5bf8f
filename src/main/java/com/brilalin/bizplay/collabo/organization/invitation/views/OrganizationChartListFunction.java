package com.brilalin.bizplay.collabo.organization.invitation.views;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Exposes the organization chart list mapping of {@link OrganizationChartFragment} as a Kotlin function. */
public final class OrganizationChartListFunction implements Function1 {
    public OrganizationChartListFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to List unchecked, so any other type throws ClassCastException.
        return OrganizationChartFragment.mapChartList((List) obj);
    }

    /**
     * The int is ignored; both constructors build the same stateless function.
     */
    public OrganizationChartListFunction(int i) {
    }
}
