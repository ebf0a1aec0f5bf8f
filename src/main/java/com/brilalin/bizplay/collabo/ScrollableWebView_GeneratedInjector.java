/*
 * Entry point that lets a Hilt component inject a ScrollableWebView. It is installed in
 * ViewComponent, so it is reached from a view-scoped component.
 */
package com.brilalin.bizplay.collabo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScrollableWebView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface ScrollableWebView_GeneratedInjector {
  void injectScrollableWebView(ScrollableWebView scrollableWebView);
}
