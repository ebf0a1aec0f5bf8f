/*
 * Entry point installed in the activity component. The component implements it, so calling its
 * method fills the @Inject fields of a PasswordSettingActivity.
 */
package com.brilalin.bizplay.collabo.config;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PasswordSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PasswordSettingActivity_GeneratedInjector {
  void injectPasswordSettingActivity(PasswordSettingActivity passwordSettingActivity);
}
