package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install CreateProjectOptionDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.create.datasource.CreateProjectOptionDataSourceModule"})
public class _com_brilalin_bizplay_collabo_create_datasource_CreateProjectOptionDataSourceModule {
}
