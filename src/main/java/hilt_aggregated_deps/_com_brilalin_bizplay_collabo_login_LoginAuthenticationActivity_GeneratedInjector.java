package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the LoginAuthenticationActivity_GeneratedInjector entry point with ActivityComponent;
 * the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.login.LoginAuthenticationActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_login_LoginAuthenticationActivity_GeneratedInjector {
}
