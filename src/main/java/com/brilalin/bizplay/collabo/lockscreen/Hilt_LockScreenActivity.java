/*
 * Injects LockScreenActivity's dependencies once, as soon as the activity has a context. The
 * constructor registers a context-available listener that calls inject. inject sets the flag, then
 * asks this activity's component for the LockScreenActivity injector and hands it this, cast to
 * LockScreenActivity. The casts throw ClassCastException if this is not such an activity.
 */
package com.brilalin.bizplay.collabo.lockscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LockScreenActivity extends BaseActivity {
  private boolean injected = false;
  
  public Hilt_LockScreenActivity() {
    super();
    registerInjectionListener();
  }
  
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }
  
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so any later inject call does nothing.
      injected = true;
      ((LockScreenActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectLockScreenActivity(((LockScreenActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
