package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the HomeSettingFragment_GeneratedInjector entry point with FragmentComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.main.home.setting.HomeSettingFragment_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_main_home_setting_HomeSettingFragment_GeneratedInjector {
}
