/*
 * Base class that injects a MaterialSingleProfileMarkView through Hilt as soon as it is built.
 * Each constructor calls inject(), which asks the view's component for the matching injector and
 * hands it this object cast to MaterialSingleProfileMarkView; the component comes from a
 * ViewComponentManager created on first use. Because inject() runs inside this constructor, it
 * finishes before the subclass's own field initializers and constructor body run.
 */
package com.brilalin.bizplay.collabo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MaterialSingleProfileMarkView extends FrameLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  /**
   * Set before the injector call, so a second inject() from any path does nothing.
   */
  public boolean injected;

  public Hilt_MaterialSingleProfileMarkView(Context context) {
    super(context);
    inject();
  }

  public Hilt_MaterialSingleProfileMarkView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_MaterialSingleProfileMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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
      ((MaterialSingleProfileMarkView_GeneratedInjector) generatedComponent()).injectMaterialSingleProfileMarkView(UnsafeCasts.<MaterialSingleProfileMarkView>unsafeCast(this));
    }
  }
}
