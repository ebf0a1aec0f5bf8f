/*
 * Base activity for ProjectPictureView that injects its members through the activity component's
 * injector when the context becomes available, and does so only once per instance.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProjectPictureView extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProjectPictureView() {
    super();
    // Injects dependencies once the activity's context is available.
    addContextListener();
  }

  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // Marked before the lookup, so any later inject call, including one made while injection is
    // still running, returns immediately.
    injected = true;
    ((ProjectPictureView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ProjectPictureView>unsafeCast(this)).generatedComponent()).injectProjectPictureView(UnsafeCasts.<ProjectPictureView>unsafeCast(this));
  }
}
