/*
 * Hilt entry point in FragmentComponent; the generated component implements
 * injectPlaceSearchFragment, which fills a PlaceSearchFragment's injected members.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PlaceSearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlaceSearchFragment_GeneratedInjector {
  void injectPlaceSearchFragment(PlaceSearchFragment placeSearchFragment);
}
