/*
 * Base activity that performs Hilt injection for WebResetPasswordActivity after a context is
 * attached. The constructor registers a listener that calls inject; inject casts the activity
 * component to WebResetPasswordActivity_GeneratedInjector and injects this instance.
 */
package com.ui.screen.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebResetPasswordActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WebResetPasswordActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // Marking injected before the call makes every later invocation return immediately.
      injected = true;
      ((WebResetPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWebResetPasswordActivity(UnsafeCasts.<WebResetPasswordActivity>unsafeCast(this));
    }
  }
}
