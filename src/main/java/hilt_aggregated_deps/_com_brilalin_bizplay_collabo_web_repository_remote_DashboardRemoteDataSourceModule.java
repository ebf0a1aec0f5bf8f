package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install DashboardRemoteDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.web.repository.remote.DashboardRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_web_repository_remote_DashboardRemoteDataSourceModule {
}
