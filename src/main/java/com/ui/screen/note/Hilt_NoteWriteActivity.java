/*
 * Injects NoteWriteActivity's dependencies through its Hilt component once the activity's context
 * becomes available, using a listener registered in the constructor.
 */
package com.ui.screen.note;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NoteWriteActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_NoteWriteActivity() {
    super();

    // The listener is registered at construction, so injection runs when the context arrives,
    // ahead of onCreate.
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
    // The flag turns repeated calls into no-ops, whether they come from the listener or are made
    // directly.
    if (!injected) {
      injected = true;
      ((NoteWriteActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNoteWriteActivity(UnsafeCasts.<NoteWriteActivity>unsafeCast(this));
    }
  }
}
