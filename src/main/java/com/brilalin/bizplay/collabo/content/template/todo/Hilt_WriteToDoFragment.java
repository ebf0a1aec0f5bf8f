/*
 * Base class for WriteToDoFragment that injects it through Hilt when it attaches. On attach, it
 * wraps the host Context with Hilt's fragment context wrapper, returns that wrapper from
 * getContext, and calls inject() once. The component manager is created lazily on first use and
 * shared by generatedComponent() and inject(). Hilt's default view model factory replaces the
 * normal one, so view models obtained through it receive their dependencies.
 */
package com.brilalin.bizplay.collabo.content.template.todo;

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

public abstract class Hilt_WriteToDoFragment<VDB extends ViewDataBinding> extends BaseFragment2<VDB> implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean componentInjected = false;

    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the fast path skip the lock once the
        // manager is set. The second null check under componentManagerLock stops two threads from
        // each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void createContextWrapperIfNeeded() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public android.content.Context getContext() {
        // Before the first attach, super.getContext() is null and contextFixDisabled is still
        // false, so this returns null. A detached fragment goes on to return the wrapper only when
        // the fix flag is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        createContextWrapperIfNeeded();
        return contextWrapper;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with IllegalStateException if the fragment, already wrapped for one activity, is
        // attached to a different one, because the cached wrapper would still point at the first
        // activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapperIfNeeded();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapperIfNeeded();
        inject();
    }

    /**
     * componentInjected keeps injection to a single run even though both onAttach overloads call
     * this method.
     */
    public void inject() {
        if (componentInjected) {
            return;
        }
        componentInjected = true;
        ((WriteToDoFragment_GeneratedInjector) generatedComponent()).injectWriteToDoFragment(UnsafeCasts.<WriteToDoFragment>unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt context wrapper, so views inflated for this fragment see
        // the fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
