/*
 * Hilt base class that gives ParticipantListFragment its field injection. On attach it wraps the
 * host context through FragmentComponentManager, then injects the fragment once through the
 * generated component. A component manager created lazily under a lock supplies that component to
 * inject and generatedComponent. getContext and onGetLayoutInflater hand out wrapped contexts
 * instead of the raw host, and getDefaultViewModelProviderFactory routes view-model creation
 * through Hilt's factories. onAttach(Activity) also checks that a repeat attach comes from the
 * activity the wrapper was built for.
 */
package com.brilalin.bizplay.collabo.content;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.comm.ui.BaseContentFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ParticipantListFragment<VDB extends ViewDataBinding> extends BaseContentFragment<VDB> implements GeneratedComponentManagerHolder {
    /**
     * Stays null until the first initContextWrapper call, then is kept for the life of this
     * instance.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read alongside the wrapper, so it stays false until the first attach; before then getContext
     * returns null whenever the superclass context is null.
     */
    public boolean contextGetContextFixDisabled;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps field injection to at most once per
     * instance.
     */
    public boolean injected = false;

    /**
     * Does nothing once a wrapper exists, so the context and flag captured on the first attach are
     * kept on later calls.
     */
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Overridable hook called by componentManager, which calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With the flag false and no host context, no context is reported; with the flag true, the
        // earlier wrapper keeps being returned even after the superclass context becomes null,
        // e.g. after detach.
        if (super.getContext() == null && !this.contextGetContextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's DefaultViewModelFactories, which returns the
        // factory this fragment's view models are built with.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so an injector that throws is not retried
            // on a later attach; the cast relies on the component implementing
            // ParticipantListFragment_GeneratedInjector.
            this.injected = true;
            ((ParticipantListFragment_GeneratedInjector) this.generatedComponent()).injectParticipantListFragment(UnsafeCasts.<ParticipantListFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must follow super.onAttach, because initContextWrapper reads super.getContext(), which
        // is null before attach.
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper around the original inflater, so views inflated
        // through it get the wrapped context rather than the plain host.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked null test skips the lock once created, and the
        // second test inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;

            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        boolean sameActivity;
        // A first attach, with no wrapper yet, always passes; a later attach passes only when the
        // activity found from the existing wrapper is the one now given.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        // Fails when the same instance is attached to a different activity, since
        // initContextWrapper will not rebuild the cached wrapper for it.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
