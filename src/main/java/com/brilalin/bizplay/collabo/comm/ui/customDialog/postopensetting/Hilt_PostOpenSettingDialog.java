/*
 * Base for PostOpenSettingDialog that adds Hilt field injection to a bottom-sheet dialog fragment.
 * On attach, it wraps the fragment's context in a component-aware ContextWrapper and then injects
 * through the generated component. getContext, the layout inflater and the default ViewModel
 * factory all route through that same component machinery. The component manager is created lazily
 * with double-checked locking on a volatile field. The injected flag stops repeat attach calls
 * from injecting twice.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.ui.base.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PostOpenSettingDialog<VDB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VDB> implements
        GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_PostOpenSettingDialog(int layoutRes) {
        super(layoutRes);
    }

    /**
     * Builds the wrapper only on the first call, and later calls keep it, so the fix-disabled flag
     * also reflects the context seen on that first call.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the context fix enabled, a fragment that has no parent context yet reports null
        // instead of building a wrapper.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the fragment's default factory to Hilt's helper, which returns the factory used
        // for ViewModels created from this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, because the existing wrapper and the
        // injected fields belong to the first one.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    public void inject() {
        // Both onAttach overloads reach here. Setting the flag before injecting means only the
        // first attach actually injects.
        if (!injected) {
            injected = true;
            ((PostOpenSettingDialog_GeneratedInjector) this.generatedComponent()).injectPostOpenSettingDialog(
                    UnsafeCasts.<PostOpenSettingDialog>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager is set. The second check inside the
        // lock stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater moduleInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated for this fragment see a context wrapper tied
        // to this fragment's component.
        return moduleInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(moduleInflater, this));
    }
}
