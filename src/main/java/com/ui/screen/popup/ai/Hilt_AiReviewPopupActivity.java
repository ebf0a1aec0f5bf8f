/*
 * Base activity that runs Hilt member injection at most once: the constructor registers a
 * context-available listener, and that listener, or any earlier direct call, runs inject, which
 * fetches this activity's component and passes the concrete AiReviewPopupActivity to its injector.
 */
package com.ui.screen.popup.ai;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AiReviewPopupActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AiReviewPopupActivity() {
    super();
    _initHiltInternal();
  }

  // Injects dependencies once a context becomes available.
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
    if (!injected) {
      // The flag is set before the injector call, so a repeat call from the listener or a subclass
      // does nothing.
      injected = true;
      ((AiReviewPopupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAiReviewPopupActivity((AiReviewPopupActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
