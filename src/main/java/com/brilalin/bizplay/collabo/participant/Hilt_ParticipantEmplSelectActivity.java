/*
 * Base activity that injects dependencies into ParticipantEmplSelectActivity once a context is
 * available. The constructor registers a listener that calls inject, and the injected flag turns
 * any later call into a no-op.
 */
package com.brilalin.bizplay.collabo.participant;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_ParticipantEmplSelectActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ParticipantEmplSelectActivity() {
    super();
    registerContextListener();
  }

  /**
   * Gets the component from this instance and injects this instance as
   * ParticipantEmplSelectActivity; the casts require that subclass.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ParticipantEmplSelectActivity_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectParticipantEmplSelectActivity((ParticipantEmplSelectActivity) UnsafeCasts.<ParticipantEmplSelectActivity>unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener()  {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
