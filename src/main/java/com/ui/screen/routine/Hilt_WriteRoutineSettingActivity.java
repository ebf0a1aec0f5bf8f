/*
 * Injects WriteRoutineSettingActivity through Hilt as soon as its context is available. The
 * constructor registers a listener, and that listener calls inject. The injected flag limits
 * inject to one run per instance. inject casts this to GeneratedComponentManagerHolder, so the
 * concrete class must implement that interface.
 */
package com.ui.screen.routine;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.content.template.vote.base.BaseActivity2;
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WriteRoutineSettingActivity<VB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity2<VB, VM> {
  public boolean injected = false;

  public Hilt_WriteRoutineSettingActivity(int layoutId) {
    super(layoutId);
    // Registering from the constructor makes sure the listener is in place before
    // ComponentActivity's onCreate dispatches context-available callbacks.
    registerInjectListener();
  }
  private void registerInjectListener() {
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
      ((WriteRoutineSettingActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectWriteRoutineSettingActivity(UnsafeCasts.<WriteRoutineSettingActivity>unsafeCast(this));
    }
  }
}
