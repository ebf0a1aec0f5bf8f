package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SecureLockScreenViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.lockscreen.SecureLockScreenViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_lockscreen_SecureLockScreenViewModel_HiltModules_KeyModule {
}
