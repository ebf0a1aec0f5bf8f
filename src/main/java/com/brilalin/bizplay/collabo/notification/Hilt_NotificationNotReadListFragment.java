/*
 * Prepares NotificationNotReadListFragment, built on BaseNotificationFragment, for Hilt field
 * injection. Each attach path first ensures a single context wrapper bound to this fragment, then
 * runs injection once, using the component manager that componentManager creates lazily with
 * double-checked locking. The same wrapper is what getContext returns, inflation uses a
 * fragment-bound context, and view model creation goes through Hilt's default factory.
 */
package com.brilalin.bizplay.collabo.notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationNotReadListFragment<T extends ViewDataBinding> extends BaseNotificationFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs; volatile so that its unlocked first check is sound.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject so that the two onAttach overloads together inject only once.
     */
    public boolean injected = false;

    @CallSuper
    @MainThread
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException when the same instance is attached again under a
        // different activity than its existing wrapper.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        // May already have routed through onAttach(Activity), in which case the next two calls
        // find their work done.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    public ContextWrapper contextWrapper;
    public boolean fragmentGetContextFixDisabled;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // The wrapper keeps the first base context; it is not rebuilt on later attaches.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the fix is on; otherwise it returns
        // the wrapper, creating it if needed.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips synchronization once the manager exists.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((NotificationNotReadListFragment_GeneratedInjector) generatedComponent()).injectNotificationNotReadListFragment(UnsafeCasts.<NotificationNotReadListFragment>unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper bound to this fragment, so inflated views can reach
        // the fragment's injection component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create view models for this fragment and falls back to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
