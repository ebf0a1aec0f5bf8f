/*
 * No-argument Kotlin function that returns whatever NetworkFailEventBus.createSubject gives, once
 * for each call.
 */
package app.eventbus;

import core.data.eventbus.NetworkFailEventBus;

import kotlin.jvm.functions.Function0;

public final class NetworkFailBusProvider implements Function0 {
    public NetworkFailBusProvider() {
    }

    @Override
    public final Object invoke() {
        return NetworkFailEventBus.createSubject();
    }

    public NetworkFailBusProvider(int i) {
    }
}
