/*
 * Package-private base class for SecurityPledgeActivity that injects its fields once, when the
 * first Context becomes available.
 */
package com.brilalin.bizplay.collabo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_SecurityPledgeActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_SecurityPledgeActivity() {
    super();
    // Called from the constructor, so every instance registers the listener.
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
      // The flag is set before the component is fetched. If this object does not implement
      // GeneratedComponentManagerHolder, the cast on the next line throws ClassCastException, and
      // the flag is already set.
      injected = true;

      ((com.brilalin.bizplay.collabo.SecurityPledgeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSecurityPledgeActivity(UnsafeCasts.<com.brilalin.bizplay.collabo.SecurityPledgeActivity>unsafeCast(this));
    }
  }
}
