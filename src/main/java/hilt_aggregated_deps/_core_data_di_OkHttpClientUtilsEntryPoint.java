package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the OkHttpClientUtilsEntryPoint entry point with SingletonComponent; the body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"core.data.di.OkHttpClientUtilsEntryPoint"})
public class _core_data_di_OkHttpClientUtilsEntryPoint {
}
