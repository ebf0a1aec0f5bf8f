/*
 * Base activity for RemotePictureView that registers a context-available listener in its
 * constructor, and that listener performs Hilt member injection. The injected flag turns every
 * inject call after the first into a no-op.
 */
package com.brilalin.bizplay.collabo.content.gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RemotePictureView extends BaseActivity {
    public boolean injected = false;

    public Hilt_RemotePictureView() {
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
        // Set first, so a nested or repeated call cannot inject the activity a second time.
        injected = true;
        ((RemotePictureView_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Hilt_RemotePictureView>unsafeCast(this)).generatedComponent()).injectRemotePictureView(UnsafeCasts.<RemotePictureView>unsafeCast(this));
    }
}
