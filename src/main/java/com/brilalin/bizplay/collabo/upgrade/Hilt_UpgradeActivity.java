/*
 * Performs Hilt member injection for UpgradeActivity. Construction registers a context-available
 * listener, and when it fires, inject resolves the activity component and hands the concrete
 * activity to UpgradeActivity_GeneratedInjector.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_UpgradeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_UpgradeActivity() {
    super();
    // Register a context listener that injects member fields once a context is available.
    registerContextListener();
  }

  private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
          public void onContextAvailable(final Context context) {
              inject();
          }
      });
  }

  @Override
  public void inject() {
    // Guarded by the flag, so only the first call injects and later calls do nothing.
    if (!injected) {
      injected = true;
      ((UpgradeActivity_GeneratedInjector) (((GeneratedComponentManagerHolder)UnsafeCasts.<UpgradeActivity>unsafeCast(this)).generatedComponent())).injectUpgradeActivity(UnsafeCasts.<UpgradeActivity>unsafeCast(this));
    }
  }
}
