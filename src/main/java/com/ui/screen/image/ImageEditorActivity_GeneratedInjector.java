/*
 * Hilt entry point in the activity component whose single method fills ImageEditorActivity's
 * injected members; Hilt_ImageEditorActivity casts the component to this type to call it.
 */
package com.ui.screen.image;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageEditorActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageEditorActivity_GeneratedInjector {
  void injectImageEditorActivity(ImageEditorActivity imageEditorActivity);
}
