/*
 * Declares the Hilt entry point, installed in the view component, through which a
 * MaterialSingleProfileMarkView gets its injected fields filled.
 */
package com.brilalin.bizplay.collabo.widgets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaterialSingleProfileMarkView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface MaterialSingleProfileMarkView_GeneratedInjector {
  void injectMaterialSingleProfileMarkView(MaterialSingleProfileMarkView materialSingleProfileMarkView);
}
