package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs LockScreenSetViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.lockscreen.LockScreenSetViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_lockscreen_LockScreenSetViewModel_HiltModules_BindsModule {
}
