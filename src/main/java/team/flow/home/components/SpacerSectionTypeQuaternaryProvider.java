/*
 * Supplies ContentType.SPACER on each call; it has no fields, so sharing one instance or creating
 * many gives identical results.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class SpacerSectionTypeQuaternaryProvider implements Function0 {
    public SpacerSectionTypeQuaternaryProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ContentType.SPACER;
    }

    // The argument is ignored.
    public SpacerSectionTypeQuaternaryProvider(int i) {
    }
}
