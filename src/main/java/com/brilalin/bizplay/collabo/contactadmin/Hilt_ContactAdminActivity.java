/*
 * Hilt base class for ContactAdminActivity that injects its fields once a context is available, by
 * registering a listener from the constructor that calls inject.
 */
package com.brilalin.bizplay.collabo.contactadmin;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactAdminActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_ContactAdminActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        this.initOnContextAvailableListener();
    }

    private void initOnContextAvailableListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ContactAdminActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Flag is set first, so repeated context callbacks inject only once; the casts assume
            // the generated component implements ContactAdminActivity_GeneratedInjector.
            this.injected = true;
            ((ContactAdminActivity_GeneratedInjector)((GeneratedComponentManagerHolder) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this)).generatedComponent()).injectContactAdminActivity(UnsafeCasts.<ContactAdminActivity>unsafeCast(this));
        }
    }
}
