/*
 * Injects SuggestionPostTemplateActivity from its component as soon as the activity has a context.
 * The constructor registers a listener that calls inject, and the injected flag keeps injection to
 * a single pass. The cast in inject needs the concrete activity to be a
 * GeneratedComponentManagerHolder.
 */
package com.brilalin.bizplay.collabo.content.template.ai;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SuggestionPostTemplateActivity extends BaseActivity {
  /**
   * Set before the injector runs, so any later inject call returns at once and a failed injection
   * is not retried.
   */
  public boolean injected = false;

  public Hilt_SuggestionPostTemplateActivity() {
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
    if (!injected) {
      injected = true;
      ((SuggestionPostTemplateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<SuggestionPostTemplateActivity>unsafeCast(this)).generatedComponent()).injectSuggestionPostTemplateActivity(UnsafeCasts.<SuggestionPostTemplateActivity>unsafeCast(this));
    }
  }
}
