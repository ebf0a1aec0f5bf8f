/*
 * Entry-point interface installed in the activity component, whose single method the Hilt base
 * activity's inject() calls to fill the fields of RenewalConfigRegisteredDeviceSettingActivity.
 */
package com.brilalin.bizplay.collabo.config.device;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RenewalConfigRegisteredDeviceSettingActivity.class
)
public interface RenewalConfigRegisteredDeviceSettingActivity_GeneratedInjector {
  void injectRenewalConfigRegisteredDeviceSettingActivity(
      RenewalConfigRegisteredDeviceSettingActivity renewalConfigRegisteredDeviceSettingActivity);
}
