/*
 * Base activity that runs Hilt member injection at most once: the constructor registers a
 * context-available listener, and that listener, or any earlier direct call, runs inject, which
 * fetches this activity's component, casts it to the RenewalProjectFolderSettingsActivity injector
 * and hands it the concrete activity.
 */
package com.ui.screen.project.folder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewalProjectFolderSettingsActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_RenewalProjectFolderSettingsActivity() {
    super();
    _initHiltInternal();
  }

  // Injects dependencies once a context becomes available.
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
      // Flipping the flag before injecting means later calls, including the one from the listener,
      // skip injection entirely.
      injected = true;
      ((RenewalProjectFolderSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRenewalProjectFolderSettingsActivity((RenewalProjectFolderSettingsActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
