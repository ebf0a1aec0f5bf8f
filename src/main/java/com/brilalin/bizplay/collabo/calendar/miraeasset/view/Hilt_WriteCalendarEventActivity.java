/*
 * Injects an event-writing activity through Hilt as soon as its context is available. Construction
 * registers a context listener whose only job is to call inject. inject runs once, guarded by the
 * injected flag: it fetches the component from this holder and passes the activity to the
 * WriteCalendarEventActivity injector.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WriteCalendarEventActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_WriteCalendarEventActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  public void inject() {
    // Repeated calls do nothing after the first.
    if (!injected) {
      injected = true;
      ((WriteCalendarEventActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_WriteCalendarEventActivity>unsafeCast(this)).generatedComponent()).injectWriteCalendarEventActivity((WriteCalendarEventActivity) UnsafeCasts.<Hilt_WriteCalendarEventActivity>unsafeCast(this));
    }
  }
}
