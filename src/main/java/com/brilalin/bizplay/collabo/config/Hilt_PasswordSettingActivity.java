/*
 * Base for the password settings activity that has Hilt inject its fields when the activity's
 * context becomes available, via a listener added in the constructor.
 */
package com.brilalin.bizplay.collabo.config;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PasswordSettingActivity extends BaseActivity {

  /**
   * Set ahead of the injector call, so the listener and any other caller of inject() trigger at
   * most one injection.
   */
  public boolean injected = false;

  public Hilt_PasswordSettingActivity() {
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
    if (!injected) {
      injected = true;
      ((PasswordSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPasswordSettingActivity(UnsafeCasts.<PasswordSettingActivity>unsafeCast(this));
    }
  }
}
