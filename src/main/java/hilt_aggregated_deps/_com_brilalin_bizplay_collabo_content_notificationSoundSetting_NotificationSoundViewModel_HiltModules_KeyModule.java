package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NotificationSoundViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.content.notificationSoundSetting.NotificationSoundViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_content_notificationSoundSetting_NotificationSoundViewModel_HiltModules_KeyModule {
}
