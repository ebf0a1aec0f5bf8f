/*
 * Declares a Hilt entry point installed in ActivityComponent and tied to
 * RenewalLockScreenSetActivity; its one method hands an activity instance to the component for
 * member injection.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = RenewalLockScreenSetActivity.class
)
@GeneratedEntryPoint
public interface RenewalLockScreenSetActivity_GeneratedInjector {
  void injectRenewalLockScreenSetActivity(RenewalLockScreenSetActivity renewalLockScreenSetActivity);
}
