/*
 * Base LinearLayout that injects the dependencies of ScheduleLayout as soon as it is built. Each
 * constructor calls inject(), which takes the view component from a lazily created
 * ViewComponentManager and passes this view to ScheduleLayout_GeneratedInjector.
 */
package com.brilalin.bizplay.collabo.content.template.schedule.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScheduleLayout extends LinearLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_ScheduleLayout(Context context) {
    super(context);
    // This runs during the superclass part of construction, so injected fields are set before the
    // constructor body of ScheduleLayout runs.
    inject();
  }

  public Hilt_ScheduleLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ScheduleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // The manager is created on first use and kept, so every later call returns the same
    // component.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // The flag makes inject a one-time step; any later call returns without injecting again.
    if (!injected) {
      injected = true;
      ((ScheduleLayout_GeneratedInjector) generatedComponent()).injectScheduleLayout(UnsafeCasts.<ScheduleLayout>unsafeCast(this));
    }
  }
}
