/*
 * Hilt base for GuestLoginActivity: the constructor registers a context-available listener, and
 * when it fires inject() casts the activity's component to GuestLoginActivity_GeneratedInjector
 * and passes itself, cast to GuestLoginActivity, for member injection.
 */
package com.brilalin.bizplay.collabo.guest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GuestLoginActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_GuestLoginActivity() {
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
    // The flag makes inject idempotent, so any call after the first does nothing.
    if (!injected) {
      injected = true;
      ((GuestLoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<BaseActivity>unsafeCast(this)).generatedComponent()).injectGuestLoginActivity(UnsafeCasts.<GuestLoginActivity>unsafeCast(this));
    }
  }
}
