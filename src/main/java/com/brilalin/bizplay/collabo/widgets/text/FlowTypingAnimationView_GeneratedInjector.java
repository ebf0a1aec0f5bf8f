/*
 * Hilt installs this entry point in the view component so that it can inject a
 * FlowTypingAnimationView.
 */
package com.brilalin.bizplay.collabo.widgets.text;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlowTypingAnimationView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface FlowTypingAnimationView_GeneratedInjector {
  /**
   * Called once per view by Hilt_FlowTypingAnimationView.inject(), behind its injected flag.
   */
  void injectFlowTypingAnimationView(FlowTypingAnimationView flowTypingAnimationView);
}
