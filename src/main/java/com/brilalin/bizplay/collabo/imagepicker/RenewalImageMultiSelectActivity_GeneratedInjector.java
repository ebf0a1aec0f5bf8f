/*
 * Declares the Hilt entry point in the activity component that performs field injection into
 * RenewalImageMultiSelectActivity.
 */
package com.brilalin.bizplay.collabo.imagepicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewalImageMultiSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RenewalImageMultiSelectActivity_GeneratedInjector {
  /**
   * Called once per activity by Hilt_RenewalImageMultiSelectActivity.inject.
   */
  void injectRenewalImageMultiSelectActivity(RenewalImageMultiSelectActivity renewalImageMultiSelectActivity);
}
