package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install CollaboListRepositoryModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.project.repository.CollaboListRepositoryModule"})
public class _com_brilalin_bizplay_collabo_project_repository_CollaboListRepositoryModule {
}
