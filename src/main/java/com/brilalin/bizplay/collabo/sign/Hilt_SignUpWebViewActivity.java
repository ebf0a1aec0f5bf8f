/*
 * Injects SignUpWebViewActivity's dependencies through Hilt. The constructor registers a listener
 * that calls inject when the activity's context becomes available, and the flag limits injection
 * to a single run.
 */
package com.brilalin.bizplay.collabo.sign;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignUpWebViewActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SignUpWebViewActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is checked before the cast and the injector call, so a second call returns early.
    if (!injected) {
      injected = true;
      ( (SignUpWebViewActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(
              this).generatedComponent() ).injectSignUpWebViewActivity(
                      UnsafeCasts.<SignUpWebViewActivity>unsafeCast(this));
    }
  }
}
