/*
 * Entry point installed in the activity component; its one method injects the members of a
 * PlaceSearchActivity and is called from Hilt_PlaceSearchActivity.inject.
 */
package com.dorroro.place;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaceSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PlaceSearchActivity_GeneratedInjector {
  void injectPlaceSearchActivity(PlaceSearchActivity placeSearchActivity);
}
