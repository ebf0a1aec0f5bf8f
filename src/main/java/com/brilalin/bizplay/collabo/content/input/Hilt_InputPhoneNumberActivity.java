/*
 * Injects dependencies into InputPhoneNumberActivity once, as soon as the activity's context
 * becomes available. The constructor registers a context listener that calls inject(), which gets
 * the component from this instance and hands it the activity to inject.
 */
package com.brilalin.bizplay.collabo.content.input;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InputPhoneNumberActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_InputPhoneNumberActivity() {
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
    // The injected flag makes repeat calls return early, so injection runs at most once per
    // instance.
    if (injected) {
      return;
    }
    injected = true;
    ((InputPhoneNumberActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInputPhoneNumberActivity(((InputPhoneNumberActivity) UnsafeCasts.unsafeCast(this)));
  }
}
