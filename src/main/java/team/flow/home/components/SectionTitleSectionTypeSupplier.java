/*
 * Function0 returning ContentType.SECTION_TITLE on every invoke; it stores nothing, so the result
 * never depends on which instance or constructor is used.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class SectionTitleSectionTypeSupplier implements Function0 {
    public SectionTitleSectionTypeSupplier() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.SECTION_TITLE;
    }

    // The argument is ignored.
    public SectionTitleSectionTypeSupplier(int i) {
    }
}
