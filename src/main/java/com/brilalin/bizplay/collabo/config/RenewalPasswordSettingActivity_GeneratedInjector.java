/*
 * Entry point in the activity component: Hilt_RenewalPasswordSettingActivity casts its component
 * to this interface and calls injectRenewalPasswordSettingActivity once to fill the activity's
 * fields.
 */
package com.brilalin.bizplay.collabo.config;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewalPasswordSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RenewalPasswordSettingActivity_GeneratedInjector {
  void injectRenewalPasswordSettingActivity(
      RenewalPasswordSettingActivity renewalPasswordSettingActivity);
}
