/*
 * Wraps RxEventBusHelper.createBehaviorSubject() as a stateless no-argument function, so each
 * invoke repeats that call; the int constructor ignores its argument.
 */
package eventbus;

import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper;

import kotlin.jvm.functions.Function0;

public final class RxEventBusSecondaryProvider implements Function0 {

    public RxEventBusSecondaryProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RxEventBusHelper.createBehaviorSubject();
    }

    public RxEventBusSecondaryProvider(int i) {
    }
}
