package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ContactListViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.contact.viewmodel.ContactListViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_contact_viewmodel_ContactListViewModel_HiltModules_KeyModule {
}
