/*
 * Base class for FlowIntroduce that injects its fields once, as soon as the activity receives a
 * Context.
 */
package com.brilalin.bizplay.collabo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FlowIntroduce extends BaseActivity {
  public boolean injected = false;

  public Hilt_FlowIntroduce() {
    super();
    // Registered in the constructor, so the listener is in place before any Context is delivered.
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
    // The flag makes any later call do nothing, whether it comes from the listener or from the
    // base class.
    if (!injected) {
      injected = true;

      ((com.brilalin.bizplay.collabo.FlowIntroduce_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFlowIntroduce(UnsafeCasts.<com.brilalin.bizplay.collabo.FlowIntroduce>unsafeCast(this));
    }
  }
}
