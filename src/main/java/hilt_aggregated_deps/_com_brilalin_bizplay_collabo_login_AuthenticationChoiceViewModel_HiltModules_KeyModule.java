package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AuthenticationChoiceViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.login.AuthenticationChoiceViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_login_AuthenticationChoiceViewModel_HiltModules_KeyModule {
}
