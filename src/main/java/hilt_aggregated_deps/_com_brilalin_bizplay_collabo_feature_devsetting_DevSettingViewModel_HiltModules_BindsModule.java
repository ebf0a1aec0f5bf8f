package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs DevSettingViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.feature.devsetting.DevSettingViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_feature_devsetting_DevSettingViewModel_HiltModules_BindsModule {
}
