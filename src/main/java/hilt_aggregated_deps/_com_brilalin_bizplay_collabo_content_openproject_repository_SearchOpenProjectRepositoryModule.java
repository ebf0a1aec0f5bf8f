package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install SearchOpenProjectRepositoryModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.openproject.repository.SearchOpenProjectRepositoryModule"})
public class _com_brilalin_bizplay_collabo_content_openproject_repository_SearchOpenProjectRepositoryModule {
}
