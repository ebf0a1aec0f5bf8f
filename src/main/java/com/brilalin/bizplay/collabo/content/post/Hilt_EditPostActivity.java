/*
 * Gives EditPostActivity its dependencies through Hilt, and is visible only inside its package.
 * The constructor registers a context listener that calls inject. inject casts the component to
 * the activity's injector and fills the fields.
 */
package com.brilalin.bizplay.collabo.content.post;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_EditPostActivity extends BaseActivity {

  public boolean injected = false;

  public Hilt_EditPostActivity() {
    addContextListener();
  }

  // Injects dependencies as soon as the activity has a context.
  private void addContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Setting the flag first keeps injection to a single run.
    if (!injected) {
      injected = true;
      ((EditPostActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditPostActivity(UnsafeCasts.<EditPostActivity>unsafeCast(this));
    }
  }
}
