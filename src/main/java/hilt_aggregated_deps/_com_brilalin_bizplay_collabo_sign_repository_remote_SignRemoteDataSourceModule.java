package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install SignRemoteDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.sign.repository.remote.SignRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_sign_repository_remote_SignRemoteDataSourceModule {
}
