/*
 * Runs dependency injection for BaseUserInvitationActivity once the activity receives its Context.
 * The constructor registers a listener that calls inject(), and the injector comes from the
 * component that the activity itself exposes as a GeneratedComponentManagerHolder.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.brilalin.bizplay.collabo.comm.ui.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseUserInvitationActivity extends BaseActivity{

    public boolean injected = false;

    /** Creates a new {@link Hilt_BaseUserInvitationActivity}. */
    public Hilt_BaseUserInvitationActivity() {
        super();
        // Registering in the constructor means the listener is in place before the activity's
        // Context becomes available.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /** Injects the dependencies. */
    @Override
    public void inject() {
        // The flag turns repeat calls into no-ops, so members are injected at most once per
        // instance.
        if (!injected) {
            injected = true;
            ((BaseUserInvitationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseUserInvitationActivity(((BaseUserInvitationActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
