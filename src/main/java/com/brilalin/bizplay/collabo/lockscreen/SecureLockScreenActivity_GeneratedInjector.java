package com.brilalin.bizplay.collabo.lockscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureLockScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecureLockScreenActivity_GeneratedInjector {
  /**
   * Entry point installed in ActivityComponent; it fills the secure lock screen activity's
   * injected fields.
   */
  void injectSecureLockScreenActivity(SecureLockScreenActivity secureLockScreenActivity);
}
