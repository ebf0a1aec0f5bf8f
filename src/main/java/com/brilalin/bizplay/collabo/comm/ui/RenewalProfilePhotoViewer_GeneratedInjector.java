/*
 * Entry point installed in ActivityComponent; Hilt_RenewalProfilePhotoViewer casts its component
 * to this interface and calls it to inject a RenewalProfilePhotoViewer's fields.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewalProfilePhotoViewer.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RenewalProfilePhotoViewer_GeneratedInjector {
  void injectRenewalProfilePhotoViewer(RenewalProfilePhotoViewer renewalProfilePhotoViewer);
}
