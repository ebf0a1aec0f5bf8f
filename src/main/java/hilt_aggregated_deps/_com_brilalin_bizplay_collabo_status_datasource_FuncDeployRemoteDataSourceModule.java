package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install FuncDeployRemoteDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.status.datasource.FuncDeployRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_status_datasource_FuncDeployRemoteDataSourceModule {
}
