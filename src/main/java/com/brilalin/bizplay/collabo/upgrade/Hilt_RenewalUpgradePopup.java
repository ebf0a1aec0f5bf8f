/*
 * Injects Hilt dependencies into RenewalUpgradePopup. The constructor registers a listener that
 * calls inject once the activity's context is available. inject reaches the component through the
 * activity's component holder and passes the concrete popup to its injector.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewalUpgradePopup extends BaseActivity {
  public boolean injected = false;

  public Hilt_RenewalUpgradePopup() {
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
    // The flag stops a second injection when inject is called again after the context listener has
    // already run it.
    if (!injected) {
      injected = true;
      ((RenewalUpgradePopup_GeneratedInjector) (((GeneratedComponentManagerHolder)UnsafeCasts.<RenewalUpgradePopup>unsafeCast(this)).generatedComponent())).injectRenewalUpgradePopup(UnsafeCasts.<RenewalUpgradePopup>unsafeCast(this));
    }
  }
}
