/*
 * Adds RenewalProfilePhotoViewer's own Hilt injection on top of BaseActivity: the constructor
 * registers a context-available listener, and inject() casts this activity to a component holder
 * and passes it to RenewalProfilePhotoViewer_GeneratedInjector.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewalProfilePhotoViewer extends BaseActivity {
  /**
   * This class's own flag, so inject() runs the RenewalProfilePhotoViewer injection at most once
   * per instance, however many listeners call it.
   */
  public boolean injected = false;

  public Hilt_RenewalProfilePhotoViewer() {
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
      injected = true;
      ((RenewalProfilePhotoViewer_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<RenewalProfilePhotoViewer>unsafeCast(this)).generatedComponent()).injectRenewalProfilePhotoViewer((RenewalProfilePhotoViewer) UnsafeCasts.<RenewalProfilePhotoViewer>unsafeCast(this));
    }
  }
}
