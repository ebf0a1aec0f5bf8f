/*
 * Injects a FlowCalendarSelectionActivity once its context is available. The constructor adds a
 * listener that calls inject. inject checks and then sets the injected flag before asking the
 * activity component to fill the activity's fields.
 */
package com.dorroro.calendar.event.calendarselection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FlowCalendarSelectionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_FlowCalendarSelectionActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_FlowCalendarSelectionActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // This early return limits injection to one run per activity object, even if inject is called
    // again.
    if (injected) {
      return;
    }
    injected = true;
    ((FlowCalendarSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFlowCalendarSelectionActivity(UnsafeCasts.<FlowCalendarSelectionActivity>unsafeCast(this));
  }
}
