/*
 * Base class of ScrollableWebView that injects the view's fields from Hilt while it is being
 * constructed. Each constructor calls inject(). inject() reaches the component through
 * componentManager(), which creates the ViewComponentManager on first use, and casts that
 * component to ScrollableWebView_GeneratedInjector. The injected flag limits this to one injection
 * per view.
 */
package com.brilalin.bizplay.collabo;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScrollableWebView extends WebView implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_ScrollableWebView(Context context) {
    super(context);
    inject();
  }

  public Hilt_ScrollableWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ScrollableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The false argument asks for a view component without fragment bindings.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // The field has no initializer, so the manager is built on first use; during construction that
    // first use is inject().
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so a second call, even one made during injection, returns
    // at once.
    if (!injected) {
      injected = true;
      ((ScrollableWebView_GeneratedInjector) generatedComponent()).injectScrollableWebView(UnsafeCasts.<ScrollableWebView>unsafeCast(this));
    }
  }
}
