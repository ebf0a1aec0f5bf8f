package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ServiceComponentBuilderEntryPoint entry point with SingletonComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint"})
public class _dagger_hilt_android_internal_managers_ServiceComponentManager_ServiceComponentBuilderEntryPoint {
}
