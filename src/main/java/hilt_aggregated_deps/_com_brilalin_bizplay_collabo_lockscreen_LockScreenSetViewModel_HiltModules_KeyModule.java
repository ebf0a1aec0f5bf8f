package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs LockScreenSetViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_lockscreen_LockScreenSetViewModel_HiltModules_KeyModule {
}
