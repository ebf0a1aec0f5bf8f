/*
 * Base class for WriteTaskActivity that injects it through Hilt as soon as the activity's context
 * becomes available.
 */
package com.brilalin.bizplay.collabo.content.template.task;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WriteTaskActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WriteTaskActivity() {
    // Registering in the constructor puts the listener in place before onCreate signals that the
    // context is available.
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
    // The guard makes the listener and any direct call inject only once.
    if (!injected) {
      injected = true;
      ((WriteTaskActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWriteTaskActivity(UnsafeCasts.<WriteTaskActivity>unsafeCast(this));
    }
  }
}
