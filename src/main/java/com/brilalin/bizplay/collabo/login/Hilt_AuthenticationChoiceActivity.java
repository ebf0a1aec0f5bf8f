package com.brilalin.bizplay.collabo.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AuthenticationChoiceActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AuthenticationChoiceActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires during the activity's onCreate, before the subclass body runs, so
    // injected fields are ready there.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes injection happen once, even if inject() is called again directly.
    if (!injected) {
      injected = true;
      ((AuthenticationChoiceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<AuthenticationChoiceActivity>unsafeCast(this)).generatedComponent()).injectAuthenticationChoiceActivity(UnsafeCasts.<AuthenticationChoiceActivity>unsafeCast(this));
    }
  }
}
