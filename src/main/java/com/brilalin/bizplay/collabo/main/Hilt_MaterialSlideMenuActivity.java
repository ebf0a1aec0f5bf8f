/*
 * Makes the menu activity inject its own fields once a context is available. The constructor
 * registers a listener that calls inject(), and inject() checks and sets the injected flag before
 * asking the Dagger component to inject this instance.
 */
package com.brilalin.bizplay.collabo.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MaterialSlideMenuActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_MaterialSlideMenuActivity() {
        this.registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_MaterialSlideMenuActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before the component call, so a later call from the listener or a
        // subclass returns without injecting again.
        if (!this.injected) {
            this.injected = true;
            ((MaterialSlideMenuActivity_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMaterialSlideMenuActivity(UnsafeCasts.unsafeCast(this));
        }

    }
}
