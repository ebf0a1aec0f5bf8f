package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ContactListViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.contact.viewmodel.ContactListViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_contact_viewmodel_ContactListViewModel_HiltModules_BindsModule {
}
