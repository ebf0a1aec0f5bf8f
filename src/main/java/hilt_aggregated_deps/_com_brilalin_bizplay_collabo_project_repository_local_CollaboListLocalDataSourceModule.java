package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install CollaboListLocalDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.project.repository.local.CollaboListLocalDataSourceModule"})
public class _com_brilalin_bizplay_collabo_project_repository_local_CollaboListLocalDataSourceModule {
}
