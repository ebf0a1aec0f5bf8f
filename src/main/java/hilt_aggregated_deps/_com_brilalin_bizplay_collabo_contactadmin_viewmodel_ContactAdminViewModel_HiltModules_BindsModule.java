package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ContactAdminViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.contactadmin.viewmodel.ContactAdminViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_contactadmin_viewmodel_ContactAdminViewModel_HiltModules_BindsModule {
}
