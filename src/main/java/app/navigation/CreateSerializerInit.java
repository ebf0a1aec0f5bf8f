/*
 * Supplies Route.Create.createSerializer() through Kotlin's Function0, so callers expecting a
 * no-argument function can obtain it on demand.
 */
package app.navigation;

import core.navigation.Route;

import kotlin.jvm.functions.Function0;

public final class CreateSerializerInit implements Function0 {
    public CreateSerializerInit() {
    }

    public CreateSerializerInit(int ignored) {
    }

    @Override
    public final Object invoke() {
        return Route.Create.createSerializer();
    }
}
