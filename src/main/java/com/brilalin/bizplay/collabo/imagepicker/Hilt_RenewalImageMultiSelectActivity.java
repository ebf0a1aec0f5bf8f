/*
 * Injects the activity through Hilt as soon as its context becomes available. The constructor
 * registers a listener, and that listener calls inject, which looks up the activity's component
 * and passes the activity to its injector entry point.
 */
package com.brilalin.bizplay.collabo.imagepicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewalImageMultiSelectActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_RenewalImageMultiSelectActivity() {
    super();
    // The listener has to be registered while the object is being constructed, so it is in place
    // before the context first becomes available.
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
      // The flag is set first, so any repeated or nested call becomes a no-op.
      injected = true;
      ((RenewalImageMultiSelectActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<RenewalImageMultiSelectActivity>unsafeCast(this)).generatedComponent()).injectRenewalImageMultiSelectActivity(UnsafeCasts.<RenewalImageMultiSelectActivity>unsafeCast(this));
    }
  }
}
