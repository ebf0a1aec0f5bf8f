/*
 * Base class for the public-link bottom sheet that connects Dagger Hilt to the fragment lifecycle.
 * On attach it wraps the host context once and then injects the fragment at most once, through a
 * component that componentManager builds lazily. getContext returns that same wrapped context, and
 * the layout inflater is cloned over a Hilt wrapper. The default ViewModel factory is routed
 * through Hilt so that Hilt-bound view models can be created for this fragment.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PublicLinkBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public boolean contextGetFixDisabled;
    public ContextWrapper contextWrapper;
    /**
     * Built on first use under componentLock; volatile so a thread that reads a non-null value
     * also sees the fully built manager.
     */
    public volatile FragmentComponentManager fragmentComponentManager;
    public final Object componentLock;
    public boolean injected;

    protected Hilt_PublicLinkBottomSheetDialogFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check skips locking once the manager exists. The second check inside the
        // lock stops two threads that both saw null from each creating a manager.
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = this.createComponentManager();
                }
            }
        }
        return this.fragmentComponentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Reattaching to a different activity would keep the old wrapper and component, so this
        // fails fast unless no wrapper exists yet or it resolves to this same activity.
        Preconditions.checkState(currentWrapper == null || FragmentComponentManager.findActivity(currentWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    private void initContextWrapper() {
        // The wrapper is created only once, so repeated attaches and getContext calls reuse it.
        // The fix flag is read from the same base context at that moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public void inject() {
        // Both onAttach overloads reach here. Setting the flag before the injector runs limits
        // injection to the first call.
        if (!this.injected) {
            this.injected = true;
            ((PublicLinkBottomSheetDialogFragment_GeneratedInjector)this.generatedComponent()).injectPublicLinkBottomSheetDialogFragment((PublicLinkBottomSheetDialogFragment)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater2 = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped by Hilt for this fragment, not the
        // plain host context.
        return layoutInflater2.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater2, this));
    }

    @Override
    public Context getContext() {
        // With no base context (detached), this returns null unless the fix is disabled; in that
        // case the existing wrapper is returned instead.
        if (super.getContext() == null && !this.contextGetFixDisabled) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, which stays the fallback for view
        // models that Hilt does not handle.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
