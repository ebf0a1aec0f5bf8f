package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install HiltWrapper_RoomModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"core.data.di.HiltWrapper_RoomModule"})
public class _core_data_di_HiltWrapper_RoomModule {
}
