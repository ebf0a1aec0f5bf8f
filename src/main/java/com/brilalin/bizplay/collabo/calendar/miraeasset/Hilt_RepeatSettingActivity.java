/*
 * Base activity that runs Hilt member injection for RepeatSettingActivity. The constructor
 * registers a listener, so injection runs when the activity's context becomes available. inject
 * casts this to the generated component holder, gets the generated component and asks it to inject
 * this activity.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RepeatSettingActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_RepeatSettingActivity() {
        initHiltInternal();
    }

    // Injects dependencies once a context becomes available
    private void initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RepeatSettingActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag turns every call after the first into a no-op, so a second context callback
        // does not inject twice.
        if (!injected) {
            injected = true;
            ((RepeatSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectRepeatSettingActivity((RepeatSettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
