/*
 * Connects FlowUserInvitationFragment to Hilt. On attach it wraps the host Context, lazily builds
 * a FragmentComponentManager, and injects the fragment's members through that manager's component.
 * getContext and onGetLayoutInflater hand out the wrapped Context, so lookups and inflated views
 * see the fragment's component. The default ViewModel factory is swapped for Hilt's.
 */
package com.brilalin.bizplay.collabo.organization.invitation.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FlowUserInvitationFragment<VDB extends ViewDataBinding> extends BaseFragment2<VDB> implements GeneratedComponentManagerHolder {

    public ContextWrapper contextWrapper;

    public boolean fragmentGetContextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    private void ensureContextWrapper() {
        // The wrapper is built only once, and later calls reuse it, so it stays tied to the
        // Context of the first attach.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second null check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager. */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // When detached (super context null) and the fix flag is off, this returns null like a
        // plain fragment. With the flag on, the cached wrapper is still returned.
        if (super.getContext() == null) {
            if (!fragmentGetContextFixDisabled) {
                return null;
            }
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A retained fragment reattached to a different activity fails here, because its existing
        // wrapper still resolves to the first activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    /** Injects the dependencies. */
    public void inject() {
        // AndroidX's onAttach(Context) also calls onAttach(Activity), so both overloads reach
        // here, and the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((FlowUserInvitationFragment_GeneratedInjector) this.generatedComponent()).injectFlowUserInvitationFragment(((FlowUserInvitationFragment) UnsafeCasts.<FlowUserInvitationFragment>unsafeCast(this)));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped Context lets views inflated by this fragment reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it knows and falls back to the superclass default
        // for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }
}
