/*
 * Hilt entry point installed in the activity component. Its one method injects a
 * RenewalCreateProjectActivity's fields, and Hilt_RenewalCreateProjectActivity.inject calls it.
 */
package com.brilalin.bizplay.collabo.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewalCreateProjectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RenewalCreateProjectActivity_GeneratedInjector {
  void injectRenewalCreateProjectActivity(RenewalCreateProjectActivity renewalCreateProjectActivity);
}
