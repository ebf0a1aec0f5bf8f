/*
 * Injects this password-change activity's dependencies once. The constructor registers a listener
 * that calls inject() when a Context becomes available. inject() then casts the activity to the
 * component holder and passes the concrete activity to that component's injector.
 */
package com.brilalin.bizplay.collabo.password;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangePasswordActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ChangePasswordActivity() {
    addInjectListener();
  }

  private void addInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any later call returns at once and fields are injected
    // at most once.
    if (!injected) {
      injected = true;
      ((ChangePasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
          .<Object>unsafeCast(this)).generatedComponent()).injectChangePasswordActivity(((ChangePasswordActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
