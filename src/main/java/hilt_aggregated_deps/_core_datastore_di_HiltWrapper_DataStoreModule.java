package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install HiltWrapper_DataStoreModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"core.datastore.di.HiltWrapper_DataStoreModule"})
public class _core_datastore_di_HiltWrapper_DataStoreModule {
}
