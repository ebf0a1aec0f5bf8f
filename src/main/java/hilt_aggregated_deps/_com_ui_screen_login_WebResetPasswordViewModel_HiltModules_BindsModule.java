package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WebResetPasswordViewModel_HiltModules.BindsModule into ViewModelComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.login.WebResetPasswordViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_login_WebResetPasswordViewModel_HiltModules_BindsModule {
}
