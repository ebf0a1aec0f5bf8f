/*
 * Injects an AttendeeActivity once, as soon as the activity has a context. The constructor
 * registers a context listener. That listener calls inject, which asks the activity component to
 * fill the activity's fields.
 */
package com.dorroro.attendee;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AttendeeActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_AttendeeActivity() {
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the injector runs, so any later inject call returns without
        // injecting a second time.
        if (!injected) {
            injected = true;
            ((AttendeeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAttendeeActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
