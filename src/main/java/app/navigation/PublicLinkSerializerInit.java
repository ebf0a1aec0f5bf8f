/*
 * Returns the result of Route.PublicLink.createSerializer() when invoked, exposing it as a
 * stateless Kotlin no-argument function to callers.
 */
package app.navigation;

import core.navigation.Route;

import kotlin.jvm.functions.Function0;

public final class PublicLinkSerializerInit implements Function0 {
    public PublicLinkSerializerInit() {
    }

    public PublicLinkSerializerInit(int ignored) {
    }

    @Override
    public final Object invoke() {
        return Route.PublicLink.createSerializer();
    }
}
