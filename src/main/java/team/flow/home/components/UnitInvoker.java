/*
 * Wraps a no-argument function that does nothing but return Kotlin's Unit singleton, the empty
 * result.
 */
package team.flow.home.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInvoker implements Function0 {
    public UnitInvoker() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitInvoker(int i) {}
}
