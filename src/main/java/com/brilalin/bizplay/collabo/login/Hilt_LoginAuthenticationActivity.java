/*
 * Makes sure the login authentication activity gets its Dagger field injections only once.
 * Injection runs when the activity's context becomes available, through the injector taken from
 * the activity's component holder.
 */
package com.brilalin.bizplay.collabo.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LoginAuthenticationActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_LoginAuthenticationActivity() {
    super();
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
    // The flag makes inject idempotent: a later call, from the listener or elsewhere, returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((LoginAuthenticationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginAuthenticationActivity(UnsafeCasts.<LoginAuthenticationActivity>unsafeCast(this));
    }
  }
}
