/*
 * Hilt entry point in the activity component whose single method lets Dagger inject dependencies
 * into MyProfileActivity.
 */
package com.brilalin.bizplay.collabo.config.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyProfileActivity.class
)
@GeneratedEntryPoint
@InstallIn({
  ActivityComponent.class
})
public interface MyProfileActivity_GeneratedInjector {
  void injectMyProfileActivity(MyProfileActivity myProfileActivity);
}
