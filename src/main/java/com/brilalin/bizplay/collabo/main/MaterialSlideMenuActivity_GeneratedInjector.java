/*
 * Hilt entry point installed in the activity component, which implements it; calling the method
 * fills the injected members of the given MaterialSlideMenuActivity.
 */
package com.brilalin.bizplay.collabo.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaterialSlideMenuActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaterialSlideMenuActivity_GeneratedInjector {
  void injectMaterialSlideMenuActivity(MaterialSlideMenuActivity materialSlideMenuActivity);
}
