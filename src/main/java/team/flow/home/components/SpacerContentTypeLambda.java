/*
 * Supplies the SPACER content type as a no-argument function object; invoke reads no state and
 * returns that constant on every call.
 */
package team.flow.home.components;

import kotlin.jvm.functions.Function0;

import team.flow.home.model.Section.Companion.ContentType;

public final class SpacerContentTypeLambda implements Function0 {
    public SpacerContentTypeLambda() {}

    @Override
    public final Object invoke() {
        return ContentType.SPACER;
    }

    public SpacerContentTypeLambda(int i) {}
}
