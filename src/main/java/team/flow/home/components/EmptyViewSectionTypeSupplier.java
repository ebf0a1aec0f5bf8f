/*
 * Stateless Function0 that always returns ContentType.EMPTY_VIEW; neither constructor stores
 * anything, so one instance can be shared by any number of callers.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class EmptyViewSectionTypeSupplier implements Function0 {
    public EmptyViewSectionTypeSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.EMPTY_VIEW;
    }

    // The argument is ignored.
    public EmptyViewSectionTypeSupplier(int i) {
    }
}
