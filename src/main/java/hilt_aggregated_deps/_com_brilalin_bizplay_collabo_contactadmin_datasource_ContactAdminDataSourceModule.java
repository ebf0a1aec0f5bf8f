package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install ContactAdminDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.contactadmin.datasource.ContactAdminDataSourceModule"})
public class _com_brilalin_bizplay_collabo_contactadmin_datasource_ContactAdminDataSourceModule {
}
