/*
 * Adds DownloadActivity's own Hilt injection on top of BaseActivity: the constructor registers a
 * context-available listener, and inject() casts this activity to a component holder and passes it
 * to DownloadActivity_GeneratedInjector.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_DownloadActivity extends BaseActivity {
  /**
   * This class's own flag, so inject() runs the DownloadActivity injection at most once per
   * instance.
   */
  public boolean injected = false;

  public Hilt_DownloadActivity() {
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
      ((DownloadActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<DownloadActivity>unsafeCast(this)).generatedComponent()).injectDownloadActivity((DownloadActivity) UnsafeCasts.<DownloadActivity>unsafeCast(this));
    }
  }
}
