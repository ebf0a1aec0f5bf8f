package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs LockScreenViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.lockscreen.LockScreenViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_lockscreen_LockScreenViewModel_HiltModules_KeyModule {
}
