package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ConfigViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_config_viewmodel_ConfigViewModel_HiltModules_BindsModule {
}
