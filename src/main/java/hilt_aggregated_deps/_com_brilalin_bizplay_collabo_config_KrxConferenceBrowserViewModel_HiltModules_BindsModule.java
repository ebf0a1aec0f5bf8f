package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs KrxConferenceBrowserViewModel_HiltModules.BindsModule into ViewModelComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.config.KrxConferenceBrowserViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_config_KrxConferenceBrowserViewModel_HiltModules_BindsModule {
}
