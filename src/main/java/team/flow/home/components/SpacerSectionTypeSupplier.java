/*
 * Function0 that always answers ContentType.SPACER, reading no input and keeping no state between
 * calls or across instances.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class SpacerSectionTypeSupplier implements Function0 {
    public SpacerSectionTypeSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.SPACER;
    }

    // The argument is ignored.
    public SpacerSectionTypeSupplier(int i) {
    }
}
