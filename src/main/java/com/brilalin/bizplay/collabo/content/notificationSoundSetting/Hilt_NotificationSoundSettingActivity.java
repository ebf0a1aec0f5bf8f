/*
 * Base activity that injects NotificationSoundSettingActivity through Hilt. The constructor
 * registers a context-available listener, so injection runs as soon as the activity's context
 * becomes available, and a flag keeps it to one run.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationSoundSettingActivity extends BaseActivity {
  public boolean injected = false;

  public Hilt_NotificationSoundSettingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means the listener exists before any context is attached.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_NotificationSoundSettingActivity.this.inject();
          }
        });
  }

  @Override
  public void inject() {
    if (!this.injected) {
      // The flag is set first, so any later call of this override returns without injecting again.
      this.injected = true;
      ((NotificationSoundSettingActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNotificationSoundSettingActivity((NotificationSoundSettingActivity)UnsafeCasts.unsafeCast(this));
    } 
  }
}
