/*
 * Wraps RxEventBusHelper.createPublishSubject() as a stateless no-argument function, so each
 * invoke repeats that call; the int constructor ignores its argument.
 */
package eventbus;

import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper;

import kotlin.jvm.functions.Function0;

public final class RxEventBusPrimaryProvider implements Function0 {

    public RxEventBusPrimaryProvider() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return RxEventBusHelper.createPublishSubject();
    }

    public RxEventBusPrimaryProvider(int i) {
    }
}
