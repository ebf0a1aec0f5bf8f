/*
 * Hilt entry point installed in ActivityComponent; Hilt_ProjectPictureView calls
 * injectProjectPictureView to fill the activity's injected members, such as okHttpClientUtils.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProjectPictureView.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProjectPictureView_GeneratedInjector {
  void injectProjectPictureView(ProjectPictureView projectPictureView);
}
