package core.domain.usecase.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Function that does nothing and returns Unit.
public final class NoOpUnitFunction3 implements Function0 {
    public NoOpUnitFunction3() {}

    /**
     * Always returns Unit.INSTANCE, never null, and has no side effects.
     */
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    /**
     * The int argument is ignored; this acts like the no-arg constructor.
     */
    public NoOpUnitFunction3(int i) {}
}
