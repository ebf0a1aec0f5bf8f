package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the SecureLockScreenActivity_GeneratedInjector entry point with ActivityComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.lockscreen.SecureLockScreenActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_lockscreen_SecureLockScreenActivity_GeneratedInjector {
}
