/*
 * Hilt base class for the registered-device settings activity. The constructor registers a
 * context-available listener, and when the context arrives, inject() asks the activity's Hilt
 * component to fill its fields. The injected flag ensures injection runs at most once, even if
 * inject() is also called elsewhere.
 */
package com.brilalin.bizplay.collabo.config.device;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewalConfigRegisteredDeviceSettingActivity extends
    BaseActivity {
  public boolean injected = false;

  public Hilt_RenewalConfigRegisteredDeviceSettingActivity() {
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
      // The flag is set before injecting, so a reentrant call returns early.
      injected = true;
      ((RenewalConfigRegisteredDeviceSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRenewalConfigRegisteredDeviceSettingActivity(UnsafeCasts.<RenewalConfigRegisteredDeviceSettingActivity>unsafeCast(this));
    }
  }
}
