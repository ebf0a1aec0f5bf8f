package com.brilalin.bizplay.collabo.content.template.todo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TodoAssistantActivity extends BaseActivity {
    public boolean injected = false;

    public Hilt_TodoAssistantActivity() {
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
        // The flag makes repeated calls do nothing, so fields are injected only once even if the
        // listener and another caller both trigger this method.
        if (injected) {
            return;
        }
        // The casts require this object to be a GeneratedComponentManagerHolder whose component
        // implements the injector interface. Otherwise a ClassCastException is thrown.
        injected = true;
        ((TodoAssistantActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTodoAssistantActivity(UnsafeCasts.<TodoAssistantActivity>unsafeCast(this));
    }
}
