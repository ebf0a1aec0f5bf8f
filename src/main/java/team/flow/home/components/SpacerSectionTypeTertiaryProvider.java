/*
 * Returns the SPACER content type from every invoke; with no fields and no-op constructors, each
 * instance behaves identically.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class SpacerSectionTypeTertiaryProvider implements Function0 {
    public SpacerSectionTypeTertiaryProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.SPACER;
    }

    // The argument is ignored.
    public SpacerSectionTypeTertiaryProvider(int i) {
    }
}
