package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install SearchOpenProjectDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.openproject.datasource.SearchOpenProjectDataSourceModule"})
public class _com_brilalin_bizplay_collabo_content_openproject_datasource_SearchOpenProjectDataSourceModule {
}
