/*
 * Function that casts its argument to an Android Context and returns what
 * DataStoreModule.getMigrations builds for it. A non-Context argument throws ClassCastException.
 */
package app.datastore;

import android.content.Context;

import core.datastore.di.DataStoreModule;

import kotlin.jvm.functions.Function1;

public final class ContextDataStoreProvider implements Function1 {
    public ContextDataStoreProvider() {
    }

    @Override
    public final Object invoke(Object ctx) {
        return DataStoreModule.getMigrations((Context) ctx);
    }

    public ContextDataStoreProvider(int i) {
    }
}
