/*
 * Gives MentionsEditText Hilt field injection. Each constructor calls inject, which builds a
 * ViewComponentManager for this view on first use. It then casts that manager's component to
 * MentionsEditText_GeneratedInjector and injects this view through it, once.
 */
package com.linkedin.android.spyglass.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.custom.library.ui.base.BaseEditText;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MentionsEditText extends BaseEditText implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_MentionsEditText(Context context) {
    super(context);
    inject();
  }

  public Hilt_MentionsEditText(Context context, AttributeSet attrs) {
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
    // The flag turns any later call into a no-op. It is set before injecting, so a call that comes
    // back in during injection also returns early.
    if (!injected) {
      injected = true;
      ((MentionsEditText_GeneratedInjector) generatedComponent()).injectMentionsEditText(UnsafeCasts.<MentionsEditText>unsafeCast(this));
    }
  }
}
