package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install ServerCheckRepositoryModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.server.repository.ServerCheckRepositoryModule"})
public class _com_brilalin_bizplay_collabo_server_repository_ServerCheckRepositoryModule {
}
