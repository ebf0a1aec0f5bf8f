/*
 * Hilt entry point in the activity component; calling injectWebBrowser fills the activity's
 * injected members from that component.
 */
package com.brilalin.bizplay.collabo.web;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebBrowser.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebBrowser_GeneratedInjector {
  void injectWebBrowser(WebBrowser webBrowser);
}
