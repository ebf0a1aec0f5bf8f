/*
 * Adds ParticipantsNameCardPopup's own Hilt injection on top of BaseActivity: the constructor
 * registers a context-available listener, and inject() casts this activity to a component holder
 * and passes it to ParticipantsNameCardPopup_GeneratedInjector.
 */
package com.brilalin.bizplay.collabo.comm.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ParticipantsNameCardPopup extends BaseActivity {
  /**
   * This class's own flag, so inject() runs the ParticipantsNameCardPopup injection at most once
   * per instance, however many listeners call it.
   */
  public boolean injected = false;

  public Hilt_ParticipantsNameCardPopup() {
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
    if (!injected) {
      injected = true;
      ((ParticipantsNameCardPopup_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ParticipantsNameCardPopup>unsafeCast(this)).generatedComponent()).injectParticipantsNameCardPopup((ParticipantsNameCardPopup) UnsafeCasts.<ParticipantsNameCardPopup>unsafeCast(this));
    }
  }
}
