package com.brilalin.bizplay.collabo;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Application base that owns the root component. The component is built on the first
 * generatedComponent() call, and Collabo's fields are injected before its onCreate body runs.
 */
public abstract class Hilt_Collabo extends Application implements GeneratedComponentManagerHolder {
  /**
   * Stays true after the first injection, so repeated hiltInternalInject calls inject nothing
   * more.
   */
  public boolean injected = false;

  /**
   * DaggerCollabo_HiltComponents_SingletonC is generated at build time from
   * Collabo_HiltComponents; ApplicationContextModule hands this application to the graph.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerCollabo_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_Collabo.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection goes before super.onCreate, so the fields are set before Application.onCreate and
    // anything it triggers.
    hiltInternalInject();
    super.onCreate();
  }

  public void hiltInternalInject() {
    if (!injected) {
      // The flag is set before the injection call, so a call made during injection returns at
      // once.
      injected = true;
      ((Collabo_GeneratedInjector) generatedComponent()).injectCollabo(UnsafeCasts.<Collabo>unsafeCast(this));
    }
  }
}
