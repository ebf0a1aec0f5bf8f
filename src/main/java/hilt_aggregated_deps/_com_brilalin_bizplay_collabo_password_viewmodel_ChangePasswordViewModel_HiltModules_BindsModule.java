package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ChangePasswordViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.password.viewmodel.ChangePasswordViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_password_viewmodel_ChangePasswordViewModel_HiltModules_BindsModule {
}
