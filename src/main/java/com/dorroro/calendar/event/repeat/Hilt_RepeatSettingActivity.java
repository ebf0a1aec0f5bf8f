/*
 * Base activity for RepeatSettingActivity. Its constructor registers a listener, so Hilt field
 * injection is requested as soon as a Context becomes available. inject() takes the component from
 * generatedComponent(), casts it to RepeatSettingActivity_GeneratedInjector and injects this
 * activity at most once, guarded by the injected flag.
 */
package com.dorroro.calendar.event.repeat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RepeatSettingActivity extends BaseActivity {

    /**
     * Set to true before the injector call, so any later inject() call does nothing.
     */
    public boolean injected = false;

    public Hilt_RepeatSettingActivity() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_RepeatSettingActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((RepeatSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectRepeatSettingActivity((RepeatSettingActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
