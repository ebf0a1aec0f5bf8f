package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NotificationSettingViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.config.NotificationSettingViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_config_NotificationSettingViewModel_HiltModules_KeyModule {
}
