/*
 * Hilt entry point installed in the activity component; its one method lets
 * Hilt_NotificationSoundSettingActivity fill the injected members of a
 * NotificationSoundSettingActivity instance.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationSoundSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface NotificationSoundSettingActivity_GeneratedInjector {
  void injectNotificationSoundSettingActivity(
      NotificationSoundSettingActivity notificationSoundSettingActivity);
}
