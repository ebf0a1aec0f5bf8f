package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the GetFuncDeployListEntryPoint entry point with SingletonComponent; the body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, entryPoints = {"core.domain.di.GetFuncDeployListEntryPoint"})
public class _core_domain_di_GetFuncDeployListEntryPoint {
}
