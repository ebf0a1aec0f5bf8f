package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PostOpenSettingViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_comm_ui_customDialog_postopensetting_PostOpenSettingViewModel_HiltModules_KeyModule {
}
