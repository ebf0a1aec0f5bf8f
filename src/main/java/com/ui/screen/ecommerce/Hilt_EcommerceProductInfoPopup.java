/*
 * Base for EcommerceProductInfoPopup that performs its Hilt field injection. The constructor
 * registers a listener, so inject() runs as soon as the activity's context becomes available. The
 * injected flag makes later calls to inject() do nothing.
 */
package com.ui.screen.ecommerce;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EcommerceProductInfoPopup extends BaseActivity {
  public boolean injected = false;

  public Hilt_EcommerceProductInfoPopup() {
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
    if (!injected) {
      // Set before injecting, so a nested call made while injection is under way returns at once.
      injected = true;
      ((EcommerceProductInfoPopup_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEcommerceProductInfoPopup(UnsafeCasts.<EcommerceProductInfoPopup>unsafeCast(this));
    }
  }
}
