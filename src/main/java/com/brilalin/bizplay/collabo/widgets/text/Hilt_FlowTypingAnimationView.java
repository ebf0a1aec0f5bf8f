/*
 * Injects FlowTypingAnimationView through Hilt while it is being constructed, on top of
 * FlowTextView. The injected flag limits inject() to one run, and the ViewComponentManager is
 * created lazily on the first componentManager() call.
 */
package com.brilalin.bizplay.collabo.widgets.text;

import android.content.Context;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FlowTypingAnimationView extends FlowTextView implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  /**
   * This is the only constructor and it takes attributes, so a subclass must be created with an
   * AttributeSet, as layout inflation supplies. The default style comes from FlowTextView.
   */
  public Hilt_FlowTypingAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FlowTypingAnimationView_GeneratedInjector) generatedComponent()).injectFlowTypingAnimationView(UnsafeCasts.<FlowTypingAnimationView>unsafeCast(this));
    }
  }
}
