/*
 * Base class that gives the home fragment Hilt injection. On attach it wraps the host context and
 * then injects the fragment once, through a fragment component created lazily by
 * componentManager(). inject() casts that component to RenewalHomeFragment_GeneratedInjector,
 * while getContext() and onGetLayoutInflater hand out context wrappers so that lookups and
 * inflated views resolve through the fragment's component.
 */
package com.brilalin.bizplay.collabo.main.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewalHomeFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that the unlocked null check in componentManager() sees a fully
     * published manager created by another thread.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads call inject(), and the framework's onAttach(Context) can invoke
     * onAttach(Activity) from inside it, so this flag keeps injection to a single pass.
     */
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (this.fragmentComponentManager == null) {
            Object lockObject = this.lock;
            synchronized(lockObject) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = this.createComponentManager();
                }
            }
        }

        return this.fragmentComponentManager;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.contextWrapper;
        // Throws IllegalStateException when a fragment that already holds a wrapper is attached to
        // a different activity, because the wrapper and the injected members belong to the first
        // one.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public Context getContext() {
        // Returns null while the fragment is detached, unless the context fix is disabled, in
        // which case the wrapper created earlier is still returned after detach.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            RenewalHomeFragment_GeneratedInjector injector = (RenewalHomeFragment_GeneratedInjector)this.generatedComponent();
            RenewalHomeFragment homeFragment = (RenewalHomeFragment)UnsafeCasts.unsafeCast(this);
            injector.injectRenewalHomeFragment(homeFragment);
        }

    }
}
