/*
 * Hilt entry point installed in ActivityComponent; Hilt_PictureView, the base class of
 * PictureView, calls injectPictureView to fill the activity's injected members.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PictureView.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PictureView_GeneratedInjector {
  void injectPictureView(PictureView pictureView);
}
