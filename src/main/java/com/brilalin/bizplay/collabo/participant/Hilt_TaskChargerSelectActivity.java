/*
 * Base activity that injects dependencies into TaskChargerSelectActivity once a context is
 * available. The constructor registers a listener that calls inject, and the injected flag turns
 * any later call into a no-op.
 */
package com.brilalin.bizplay.collabo.participant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaskChargerSelectActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TaskChargerSelectActivity() {
    super();
    registerContextListener();
  }

  /**
   * Gets the component from this instance and injects this instance as TaskChargerSelectActivity;
   * the casts require that subclass.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TaskChargerSelectActivity_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectTaskChargerSelectActivity((TaskChargerSelectActivity) UnsafeCasts.<TaskChargerSelectActivity>unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener()  {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
