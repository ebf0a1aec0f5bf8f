/*
 * Hilt entry point installed in ActivityComponent; Hilt_RemotePictureView calls
 * injectRemotePictureView to fill the activity's injected members.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemotePictureView.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RemotePictureView_GeneratedInjector {
  void injectRemotePictureView(RemotePictureView remotePictureView);
}
