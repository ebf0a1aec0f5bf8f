package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RegisteredDeviceSettingViewModel_HiltModules.KeyModule into ActivityRetainedComponent;
 * the class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.config.device.RegisteredDeviceSettingViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_config_device_RegisteredDeviceSettingViewModel_HiltModules_KeyModule {
}
