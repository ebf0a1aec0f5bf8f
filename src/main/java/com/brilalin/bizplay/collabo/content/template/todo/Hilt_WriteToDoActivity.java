/*
 * Base class for WriteToDoActivity that registers, from its constructor, a context-available
 * listener. The listener hands the activity to its Hilt component for field injection the first
 * time a Context exists.
 */
package com.brilalin.bizplay.collabo.content.template.todo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WriteToDoActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_WriteToDoActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@androidx.annotation.NonNull Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        // Returning early once the flag is set keeps injection to a single run, however many times
        // the listener or other callers invoke this method.
        if (injected) {
            return;
        }
        // The flag is set before the cast, so if the cast fails with ClassCastException, later
        // calls will not retry injection.
        injected = true;
        ((WriteToDoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWriteToDoActivity(UnsafeCasts.<WriteToDoActivity>unsafeCast(this));
    }
}
