/*
 * Hilt entry point installed in the view component. Calling injectDetailBottomMenuBar on it fills
 * the bar's injected GetFuncDeployListUseCase field.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = DetailBottomMenuBar.class)
@GeneratedEntryPoint
public interface DetailBottomMenuBar_GeneratedInjector {
  void injectDetailBottomMenuBar(DetailBottomMenuBar detailBottomMenuBar);
}
