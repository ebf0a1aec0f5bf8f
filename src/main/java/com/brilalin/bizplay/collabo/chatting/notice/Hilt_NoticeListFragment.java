/*
 * Gives the notice-list fragment Hilt injection. On attach it wraps the host context in a
 * FragmentComponentManager wrapper, then injects the fragment's fields once through the component
 * that the lazily built manager supplies. getContext, onGetLayoutInflater and the ViewModel
 * factory all route through Hilt wrappers, so lookups and inflated views resolve against the
 * fragment's component. contextWrapper, the injected flag and the cached manager are shared by
 * every attach path, which keeps repeated attaches from rewrapping or reinjecting.
 */
package com.brilalin.bizplay.collabo.chatting.notice;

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

public abstract class Hilt_NoticeListFragment<VDB extends ViewDataBinding> extends BaseContentFragment<VDB>
        implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and then kept; getContext returns it in place of the raw host
     * context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read from the raw context together with the wrapper; when false, getContext returns null
     * once the fragment has no host context.
     */
    public boolean getContextFixDisabled;

    /**
     * Volatile so the double-checked read in componentManager sees a fully built manager from
     * another thread.
     */
    public volatile FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Flips to true on the first inject call, so later attaches skip injection.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids locking on every call, and the inner one stops two racing threads
        // from each creating a manager.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Called only from componentManager, at most once per fragment while the cache is filled.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's, so view models Hilt knows about get injected
        // and the rest fall back to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((NoticeListFragment_GeneratedInjector) generatedComponent())
                    .injectNoticeListFragment(UnsafeCasts.<NoticeListFragment>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Passes when no wrapper exists yet or when the existing wrapper belongs to this same
        // activity; reattaching to a different activity throws IllegalStateException.
        Preconditions.checkState(wrappedActivity == null ||
            FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is made before inject so that injection runs with the fragment's context
        // already wrapped.
        ensureContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both overloads may run for one attach; the null check and the injected flag make the
        // second pass a no-op.
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the host inflater into a wrapped context, so views inflated for this fragment
        // also see its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
