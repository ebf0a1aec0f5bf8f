/*
 * Performs one-time Hilt field injection for MyProfileActivity. The constructor registers a
 * listener that calls inject once a context is available. inject gets the component through the
 * GeneratedComponentManagerHolder cast and passes the concrete subclass to its injector.
 */
package com.brilalin.bizplay.collabo.config.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MyProfileActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_MyProfileActivity() {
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
    // The flag is set before injecting, so repeated context callbacks or direct calls inject only
    // once.
    if (!injected) {
      injected = true;
      MyProfileActivity_GeneratedInjector injector = ((MyProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      MyProfileActivity myProfileActivity = (MyProfileActivity) UnsafeCasts.unsafeCast(this);

      injector.injectMyProfileActivity(myProfileActivity);
    }
  }
}
