/*
 * Accepts one boxed Integer, unboxes and discards it, and returns Unit.INSTANCE; a null argument
 * throws NullPointerException, and any other type throws ClassCastException.
 */
package intcallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntegerConsumer implements Function1 {

    public IntegerConsumer() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        ((Integer) value).intValue();
        return Unit.INSTANCE;
    }

    public IntegerConsumer(int i) {
    }
}
