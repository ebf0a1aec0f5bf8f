package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs FuncDeployViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.status.FuncDeployViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_status_FuncDeployViewModel_HiltModules_BindsModule {
}
