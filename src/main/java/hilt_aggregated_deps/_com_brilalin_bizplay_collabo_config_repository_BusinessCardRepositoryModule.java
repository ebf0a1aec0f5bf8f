package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install BusinessCardRepositoryModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.config.repository.BusinessCardRepositoryModule"})
public class _com_brilalin_bizplay_collabo_config_repository_BusinessCardRepositoryModule {
}
