/*
 * Base activity for ProjectFileSearch that injects its members once a context becomes available,
 * registering the listener from its constructor.
 */
package com.brilalin.bizplay.collabo.content.file;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProjectFileSearch extends BaseActivity {
  public boolean injected = false;

  public Hilt_ProjectFileSearch() {
    super();
    initInjection();
  }

  // Injects as soon as the activity has a context
  private void initInjection() {
    // The listener fires when the activity receives its context, so fields are filled before
    // onCreate code can use them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Repeated calls are no-ops once the flag is set.
    if (!injected) {
      injected = true;
      ((ProjectFileSearch_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_ProjectFileSearch>unsafeCast(this)).generatedComponent()).injectProjectFileSearch(UnsafeCasts.<ProjectFileSearch>unsafeCast(this));
    }
  }
}
