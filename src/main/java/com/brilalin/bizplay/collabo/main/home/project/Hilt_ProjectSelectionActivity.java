/*
 * Hilt base class of ProjectSelectionActivity: the constructor registers a context-available
 * listener, and when the activity receives its context during creation, the listener injects the
 * activity's members once through the activity component.
 */
package com.brilalin.bizplay.collabo.main.home.project;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProjectSelectionActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProjectSelectionActivity() {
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
    // The flag is set before injecting, so any later call, from the listener or elsewhere, does
    // nothing; the cast fails unless the object holds a generated component.
    if (!injected) {
      injected = true;
      ((ProjectSelectionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ProjectSelectionActivity>unsafeCast(this)).generatedComponent()).injectProjectSelectionActivity(UnsafeCasts.<ProjectSelectionActivity>unsafeCast(this));
    }
  }
}
