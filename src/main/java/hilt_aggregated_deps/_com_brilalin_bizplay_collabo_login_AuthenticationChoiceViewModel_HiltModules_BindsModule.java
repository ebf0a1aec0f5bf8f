package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AuthenticationChoiceViewModel_HiltModules.BindsModule into ViewModelComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.login.AuthenticationChoiceViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_login_AuthenticationChoiceViewModel_HiltModules_BindsModule {
}
