/*
 * Hilt entry point installed in the activity component; Hilt_GuestLoginActivity casts that
 * component to this interface and calls injectGuestLoginActivity to fill the activity's injected
 * fields.
 */
package com.brilalin.bizplay.collabo.guest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GuestLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface GuestLoginActivity_GeneratedInjector {
  void injectGuestLoginActivity(GuestLoginActivity guestLoginActivity);
}
