package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install ContactAdminRepositoryModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.contactadmin.repository.ContactAdminRepositoryModule"})
public class _com_brilalin_bizplay_collabo_contactadmin_repository_ContactAdminRepositoryModule {
}
