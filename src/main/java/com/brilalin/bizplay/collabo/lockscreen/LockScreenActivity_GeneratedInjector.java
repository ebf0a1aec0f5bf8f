package com.brilalin.bizplay.collabo.lockscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LockScreenActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LockScreenActivity_GeneratedInjector {
  /**
   * Entry point installed in ActivityComponent; it fills the lock screen activity's injected
   * fields from that activity's component.
   */
  void injectLockScreenActivity(LockScreenActivity lockScreenActivity);
}
