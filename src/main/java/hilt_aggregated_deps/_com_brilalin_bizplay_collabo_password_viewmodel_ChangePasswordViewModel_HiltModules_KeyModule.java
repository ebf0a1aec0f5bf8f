package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ChangePasswordViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.password.viewmodel.ChangePasswordViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_password_viewmodel_ChangePasswordViewModel_HiltModules_KeyModule {
}
