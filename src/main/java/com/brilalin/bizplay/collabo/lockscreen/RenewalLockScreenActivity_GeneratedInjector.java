/*
 * Declares a Hilt entry point installed in ActivityComponent and tied to
 * RenewalLockScreenActivity; its one method hands an activity instance to the component for member
 * injection.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RenewalLockScreenActivity.class
)
@GeneratedEntryPoint
public interface RenewalLockScreenActivity_GeneratedInjector {
  void injectRenewalLockScreenActivity(RenewalLockScreenActivity renewalLockScreenActivity);
}
