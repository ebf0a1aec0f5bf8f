/*
 * Base for ChatAllViewActivity that registers a context-available listener in its constructor, so
 * Hilt injects the activity as soon as its context exists rather than waiting for a later
 * callback.
 */
package com.brilalin.bizplay.collabo.chatting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChatAllViewActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_ChatAllViewActivity() {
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
    if (!injected) {
      // Set before injecting so later calls do nothing; the cast of this to
      // GeneratedComponentManagerHolder relies on a type this class does not declare, and fails at
      // run time without it.
      injected = true;
      ((ChatAllViewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<ChatAllViewActivity>unsafeCast(this)).generatedComponent()).injectChatAllViewActivity(UnsafeCasts.<ChatAllViewActivity>unsafeCast(this));
    }
  }
}
