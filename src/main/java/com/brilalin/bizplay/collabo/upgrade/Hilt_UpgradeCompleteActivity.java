/*
 * Performs Hilt member injection for UpgradeCompleteActivity. The constructor registers a listener
 * that runs inject when a context becomes available. inject casts this activity to its component
 * holder, takes the component as the injector and injects the concrete activity's fields.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_UpgradeCompleteActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_UpgradeCompleteActivity() {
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
    // Setting the flag before injecting means any repeated call, from the listener or elsewhere,
    // returns without injecting twice.
    if (!injected) {
      injected = true;
      ((UpgradeCompleteActivity_GeneratedInjector) (((GeneratedComponentManagerHolder)UnsafeCasts.<UpgradeCompleteActivity>unsafeCast(this)).generatedComponent())).injectUpgradeCompleteActivity(UnsafeCasts.<UpgradeCompleteActivity>unsafeCast(this));
    }
  }
}
