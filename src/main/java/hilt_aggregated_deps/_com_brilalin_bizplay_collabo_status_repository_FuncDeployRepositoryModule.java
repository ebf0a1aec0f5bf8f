package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install FuncDeployRepositoryModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.status.repository.FuncDeployRepositoryModule"})
public class _com_brilalin_bizplay_collabo_status_repository_FuncDeployRepositoryModule {
}
