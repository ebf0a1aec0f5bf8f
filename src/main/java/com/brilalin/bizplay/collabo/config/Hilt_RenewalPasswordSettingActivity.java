/*
 * Base for the renewed password settings activity that has Hilt inject its fields once the
 * activity's context becomes available, through a listener added in the constructor.
 */
package com.brilalin.bizplay.collabo.config;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewalPasswordSettingActivity extends BaseActivity {

  /**
   * Set before the injector is called, so the listener and any other caller of inject() produce at
   * most one injection.
   */
  public boolean injected = false;

  public Hilt_RenewalPasswordSettingActivity() {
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
      ((RenewalPasswordSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRenewalPasswordSettingActivity(UnsafeCasts.<RenewalPasswordSettingActivity>unsafeCast(this));
    }
  }
}
