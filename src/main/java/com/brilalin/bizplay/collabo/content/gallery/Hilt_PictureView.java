/*
 * Base activity for PictureView that runs Hilt member injection once, as soon as the activity's
 * context becomes available. inject overrides a BaseActivity method and may be reached from more
 * than one path, so the injected flag makes any later call return without injecting again.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PictureView extends BaseActivity {
    public boolean injected = false;

    public Hilt_PictureView() {
        super();
        // Injects dependencies once the activity's context is available.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        // The flag is set before the component lookup, so a call that comes back in while
        // injection is running returns early.
        injected = true;
        ((PictureView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_PictureView>unsafeCast(this)).generatedComponent()).injectPictureView(UnsafeCasts.<PictureView>unsafeCast(this));
    }
}
