package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install BusinessCardRemoteDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.config.repository.remote.BusinessCardRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_config_repository_remote_BusinessCardRemoteDataSourceModule {
}
