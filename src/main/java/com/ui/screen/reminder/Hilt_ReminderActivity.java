/*
 * Base activity that runs Hilt member injection at most once: the constructor registers a
 * context-available listener, and that listener, or any earlier direct call, runs inject, which
 * fetches this activity's component and passes the concrete ReminderActivity to its injector.
 */
package com.ui.screen.reminder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReminderActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ReminderActivity() {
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
      // The flag flips before the injector call, so the listener and any later call do nothing.
      injected = true;
      ((ReminderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReminderActivity((ReminderActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
