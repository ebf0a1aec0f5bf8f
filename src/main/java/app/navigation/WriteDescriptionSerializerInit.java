/*
 * Returns Route.WriteDescription.createSerializer() whenever invoked, letting code that expects a
 * Kotlin no-argument function obtain it without any held state.
 */
package app.navigation;

import core.navigation.Route;

import kotlin.jvm.functions.Function0;

public final class WriteDescriptionSerializerInit implements Function0 {
    public WriteDescriptionSerializerInit() {
    }

    public WriteDescriptionSerializerInit(int ignored) {
    }

    @Override
    public final Object invoke() {
        return Route.WriteDescription.createSerializer();
    }
}
