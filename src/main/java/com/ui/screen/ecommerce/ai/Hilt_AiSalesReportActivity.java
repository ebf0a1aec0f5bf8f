/*
 * Base activity that runs Hilt member injection for AiSalesReportActivity once a context becomes
 * available. The constructor registers a context listener, the listener calls inject, and inject
 * casts this activity's component to AiSalesReportActivity_GeneratedInjector.
 */
package com.ui.screen.ecommerce.ai;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AiSalesReportActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_AiSalesReportActivity() {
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
      // The flag is set before injecting, so a later callback or direct call becomes a no-op.
      injected = true;
      ((AiSalesReportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAiSalesReportActivity(UnsafeCasts.<AiSalesReportActivity>unsafeCast(this));
    }
  }
}
