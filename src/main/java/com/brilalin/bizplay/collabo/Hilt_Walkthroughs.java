/*
 * Hooks Walkthroughs into Hilt. Its constructor registers a context listener. On the listener's
 * first call, the activity is cast to its component holder, and the component is asked to inject
 * Walkthroughs.
 */
package com.brilalin.bizplay.collabo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_Walkthroughs extends BaseActivity {
  public boolean injected = false;

  public Hilt_Walkthroughs() {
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
    // Only the first call proceeds; later calls return without touching the component.
    if (!injected) {
      injected = true;

      ((com.brilalin.bizplay.collabo.Walkthroughs_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectWalkthroughs(UnsafeCasts.<com.brilalin.bizplay.collabo.Walkthroughs>unsafeCast(this));
    }
  }
}
