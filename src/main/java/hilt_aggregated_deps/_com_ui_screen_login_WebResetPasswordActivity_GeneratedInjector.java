package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the WebResetPasswordActivity_GeneratedInjector entry point with ActivityComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.ui.screen.login.WebResetPasswordActivity_GeneratedInjector"})
public class _com_ui_screen_login_WebResetPasswordActivity_GeneratedInjector {
}
