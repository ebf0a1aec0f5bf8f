package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the PostOpenSettingDialog_GeneratedInjector entry point with FragmentComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_comm_ui_customDialog_postopensetting_PostOpenSettingDialog_GeneratedInjector {
}
