/*
 * Base class that lets Hilt inject RenewalCreateProjectActivity. The constructor registers a
 * listener, and once the activity's context is available that listener calls inject. inject casts
 * this activity to its component holder and calls the generated injector. The injected flag keeps
 * this to a single run.
 */
package com.brilalin.bizplay.collabo.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewalCreateProjectActivity extends BaseActivity {
  public boolean injected = false;

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_RenewalCreateProjectActivity() {
    super();
    registerContextListener();
  }

  @Override
  public void inject() {
    // Later calls find the flag set and do nothing, so the fields are injected only once.
    if (!injected) {
      injected = true;
      ((RenewalCreateProjectActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRenewalCreateProjectActivity(UnsafeCasts.<RenewalCreateProjectActivity>unsafeCast(this));
    }
  }
}
