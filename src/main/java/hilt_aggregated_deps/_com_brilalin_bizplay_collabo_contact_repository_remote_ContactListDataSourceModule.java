package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install ContactListDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.contact.repository.remote.ContactListDataSourceModule"})
public class _com_brilalin_bizplay_collabo_contact_repository_remote_ContactListDataSourceModule {
}
