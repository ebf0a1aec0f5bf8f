/*
 * Hilt entry point in the activity component, through which Walkthroughs' fields are injected by
 * calling injectWalkthroughs with the activity.
 */
package com.brilalin.bizplay.collabo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = Walkthroughs.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface Walkthroughs_GeneratedInjector {
  void injectWalkthroughs(Walkthroughs walkthroughs);
}
