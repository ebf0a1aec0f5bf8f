/*
 * Base of ProjectFileListActivity that triggers Hilt injection once a context is available. The
 * constructor registers a listener that calls inject, and inject casts the activity to its
 * component holder and injects it.
 */
package com.brilalin.bizplay.collabo.tempactivities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProjectFileListActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProjectFileListActivity() {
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
    // The flag turns later calls into no-ops, so the members are injected once.
    if (!injected) {
      injected = true;
      ((ProjectFileListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ProjectFileListActivity>unsafeCast(this)).generatedComponent()).injectProjectFileListActivity(UnsafeCasts.<ProjectFileListActivity>unsafeCast(this));
    }
  }
}
