/*
 * Performs one-time dependency injection for WhatTimeActivity. A context-available listener
 * registered in the constructor calls inject(), which casts this instance to a component holder,
 * takes its component as the activity's injector and injects the activity.
 */
package com.brilalin.bizplay.collabo.content.input;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WhatTimeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_WhatTimeActivity() {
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
    // Later calls see the flag and do nothing, which keeps injection to a single run.
    if (injected) {
      return;
    }
    injected = true;
    ((WhatTimeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWhatTimeActivity(((WhatTimeActivity) UnsafeCasts.unsafeCast(this)));
  }
}
