package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install MainRemoteDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.main.repository.remote.MainRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_main_repository_remote_MainRemoteDataSourceModule {
}
