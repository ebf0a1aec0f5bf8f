/*
 * Injects LoginByAll's fields through the activity's Hilt component the first time a Context is
 * available.
 */
package com.brilalin.bizplay.collabo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginByAll extends BaseActivity {
  public boolean injected = false;

  public Hilt_LoginByAll() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    // The listener fires when a Context becomes available and routes to inject(), which ignores
    // every call after the first.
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
      // Set before the injector is called, so an inject() call made while injection is in progress
      // returns at once.
      injected = true;

      ((com.brilalin.bizplay.collabo.LoginByAll_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectLoginByAll(UnsafeCasts.<com.brilalin.bizplay.collabo.LoginByAll>unsafeCast(this));
    }
  }
}
