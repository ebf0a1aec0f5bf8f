/*
 * Performs PushEmptyActivity's field injection as soon as the activity's context becomes
 * available, through a listener that the constructor registers.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_PushEmptyActivity extends BaseActivity {
  /**
   * Guards inject() so the injector runs at most once per instance, even if inject() is reached
   * again through another callback or a direct call.
   */
  public boolean injected = false;

  public Hilt_PushEmptyActivity() {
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
    if (!injected) {
      injected = true;
      // This class is hilt preprocessed, so we can skip the instanceof check and trust that the
      // generated interface was implemented.
      ((PushEmptyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<PushEmptyActivity>unsafeCast(this)).generatedComponent()).injectPushEmptyActivity(UnsafeCasts.<PushEmptyActivity>unsafeCast(this));
    }
  }
}
