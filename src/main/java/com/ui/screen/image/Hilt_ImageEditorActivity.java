/*
 * Base activity that injects ImageEditorActivity through Hilt when its context becomes available.
 * The constructor adds a context listener that calls inject, and inject reaches the activity
 * component through GeneratedComponentManagerHolder.
 */
package com.ui.screen.image;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageEditorActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ImageEditorActivity() {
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
      // Setting the flag first makes any repeat call, such as a second context callback, return
      // without injecting again.
      injected = true;
      ((ImageEditorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectImageEditorActivity(UnsafeCasts.<ImageEditorActivity>unsafeCast(this));
    }
  }
}
