/*
 * Base of TimeZoneActivity that has its activity component inject the activity once the context is
 * first available. The constructor registers that listener; inject casts this to a component
 * holder, takes its component as TimeZoneActivity_GeneratedInjector and passes this activity to
 * it.
 */
package com.dorroro.timezone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TimeZoneActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_TimeZoneActivity() {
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
    // The public injected flag makes any call after the first do nothing.
    if (!injected) {
      injected = true;
      ((TimeZoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<TimeZoneActivity>unsafeCast(this)).generatedComponent()).injectTimeZoneActivity(UnsafeCasts.<TimeZoneActivity>unsafeCast(this));
    }
  }
}
