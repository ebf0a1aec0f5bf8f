/*
 * Base class that lets Hilt inject CreateProjectActivity. The constructor registers a listener,
 * and once the activity's context becomes available that listener calls inject. inject fetches the
 * generated component and injects the activity. The injected flag limits this to one time.
 */
package com.brilalin.bizplay.collabo.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Package-private, so only CreateProjectActivity in this package extends it.
 */
abstract class Hilt_CreateProjectActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_CreateProjectActivity() {
    super();
    _initHilt();
  }

  private void _initHilt() {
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
      ((CreateProjectActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreateProjectActivity(UnsafeCasts.<CreateProjectActivity>unsafeCast(this));
    }
  }
}
