/*
 * Base for the manager settings activity that has Hilt inject its fields once the activity's
 * context becomes available, through the listener registered in the constructor.
 */
package com.brilalin.bizplay.collabo.config;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ManagerSettingActivity extends BaseActivity {

  /**
   * Set before the injector call, so the listener and any other inject() caller cause at most one
   * injection.
   */
  public boolean injected = false;

  public Hilt_ManagerSettingActivity() {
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
      ((ManagerSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectManagerSettingActivity(UnsafeCasts.<ManagerSettingActivity>unsafeCast(this));
    }
  }
}
