/*
 * Connects ProjectGalleryFragment to Hilt by creating a FragmentComponentManager lazily, wrapping
 * the fragment's context so that lookups reach the fragment component, and injecting fields when
 * the fragment attaches. Both onAttach overloads run ensureComponentContext before inject, so the
 * wrapper exists before the component is requested, and the injected flag limits injection to once
 * per instance. getContext, the layout inflater and the default ViewModel factory all go through
 * the component-aware wrapper or factory, so views and view models created by the fragment can
 * receive injected dependencies.
 */
package com.brilalin.bizplay.collabo.content.gallery;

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

public abstract class Hilt_ProjectGalleryFragment<VDB extends ViewDataBinding> extends
        BaseContentFragment<VDB> implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards; onAttach(Activity) compares it with any later
     * activity.
     */
    public ContextWrapper componentContextWrapper;

    /**
     * Volatile so the double-checked lock in componentManager never hands out a manager that
     * another thread has only partly built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public boolean contextFixDisabled;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void ensureComponentContext() {
        if (componentContextWrapper == null) {
            componentContextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // If the base context is null and the fix is enabled, null is returned; if the fix is
        // disabled, the wrapper built earlier is returned instead.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContextWrapper;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContextWrapper;
        // A fragment reattached to a different activity would keep a wrapper for the old one, so
        // this check throws IllegalStateException in that case.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ProjectGalleryFragment_GeneratedInjector) generatedComponent())
                    .injectProjectGalleryFragment(UnsafeCasts.<ProjectGalleryFragment>unsafeCast(this));
        }
    }

    // Inflates views with a context wrapper bound to this fragment's component.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The platform inflater is cloned rather than changed, so only views inflated through this
        // fragment get the component-bound context.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
