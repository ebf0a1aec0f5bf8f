package com.brilalin.bizplay.collabo.content.template.todo.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ToDoLayout extends RelativeLayout implements GeneratedComponentManagerHolder {
  public ViewComponentManager componentManager;

  public boolean injected;

  public Hilt_ToDoLayout(Context context) {
    super(context);
    inject();
  }

  public Hilt_ToDoLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public Hilt_ToDoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
    // Created on first use, which is the first inject() call from a constructor.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // Keeps injection to one pass if inject() is called again after construction.
    if (!injected) {
      injected = true;
      ((ToDoLayout_GeneratedInjector) generatedComponent()).injectToDoLayout(UnsafeCasts.<ToDoLayout>unsafeCast(this));
    }
  }
}
