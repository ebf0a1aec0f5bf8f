/*
 * Function given a DataStore CorruptionException, which it casts and passes to
 * DataStoreModule.handleCorruption, returning that result unchanged. Any other argument type
 * throws ClassCastException.
 */
package app.datastore;

import androidx.datastore.core.CorruptionException;

import core.datastore.di.DataStoreModule;

import kotlin.jvm.functions.Function1;

public final class CorruptionExceptionHandler implements Function1 {
    public CorruptionExceptionHandler() {
    }

    @Override
    public final Object invoke(Object corruptionException) {
        return DataStoreModule.handleCorruption((CorruptionException) corruptionException);
    }

    public CorruptionExceptionHandler(int i) {
    }
}
