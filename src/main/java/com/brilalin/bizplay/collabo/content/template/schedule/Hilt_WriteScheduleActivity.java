/*
 * Injects WriteScheduleActivity from its component as soon as the activity has a context. The
 * constructor registers a listener that calls inject, and the injected flag keeps injection to a
 * single pass. The cast in inject needs the concrete activity to be a
 * GeneratedComponentManagerHolder.
 */
package com.brilalin.bizplay.collabo.content.template.schedule;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WriteScheduleActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any later inject call returns at once and a failed injection
   * is not retried.
   */
  public boolean injected = false;

  public Hilt_WriteScheduleActivity() {
    super();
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
      injected = true;
      ((WriteScheduleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<WriteScheduleActivity>unsafeCast(this)).generatedComponent()).injectWriteScheduleActivity(UnsafeCasts.<WriteScheduleActivity>unsafeCast(this));
    }
  }
}
