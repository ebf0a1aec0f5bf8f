package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WebResetPasswordViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.login.WebResetPasswordViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_login_WebResetPasswordViewModel_HiltModules_KeyModule {
}
