/*
 * Declares the Hilt entry point, installed in the view component, that injects the fields of a
 * SingleProfileView.
 */
package com.brilalin.bizplay.collabo.widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleProfileView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface SingleProfileView_GeneratedInjector {
  void injectSingleProfileView(SingleProfileView singleProfileView);
}
