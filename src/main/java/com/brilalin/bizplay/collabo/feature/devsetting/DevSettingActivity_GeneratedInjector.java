/*
 * Declares the entry point, installed in Hilt's ActivityComponent, that Hilt_DevSettingActivity
 * casts its component to and calls once to inject a DevSettingActivity.
 */
package com.brilalin.bizplay.collabo.feature.devsetting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DevSettingActivity_GeneratedInjector {
  void injectDevSettingActivity(DevSettingActivity devSettingActivity);
}
