/*
 * Hilt entry point installed in ActivityComponent; calling injectEditPost3Activity fills the
 * injected members of the given activity.
 */
package com.brilalin.bizplay.collabo.content.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPost3Activity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditPost3Activity_GeneratedInjector {
  void injectEditPost3Activity(EditPost3Activity editPost3Activity);
}
