package com.brilalin.bizplay.collabo.lockscreen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injects RenewalLockScreenSetActivity's dependencies once, when the activity first receives a
 * context. The constructor adds a context-available listener whose only job is to call inject.
 * inject then fetches the component from this activity, viewed as a component holder, and uses it
 * as the RenewalLockScreenSetActivity injector on this instance.
 */
public abstract class Hilt_RenewalLockScreenSetActivity extends BaseActivity {
  private boolean injected = false;
  
  public Hilt_RenewalLockScreenSetActivity() {
    super();
    registerInjectionListener();
  }
  
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }
  
  @Override
  public void inject() {
    if (!injected) {
      // Guard against repeat injection: once true, later calls to inject skip the component lookup
      // entirely.
      injected = true;
      ((RenewalLockScreenSetActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectRenewalLockScreenSetActivity(((RenewalLockScreenSetActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
