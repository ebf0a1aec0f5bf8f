/*
 * Hilt base class for ConfigSettingFragment that ties dependency injection to the fragment's
 * attach step. Attaching wraps the host context in a Hilt context wrapper and injects the fragment
 * once through ConfigSettingFragment_GeneratedInjector. The injector comes from a component
 * manager that is created on first use under a lock. getContext returns the wrapper, and the
 * layout inflater is cloned onto it. The default ViewModel factory is routed through Hilt as well.
 */
package com.brilalin.bizplay.collabo.config;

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

public abstract class Hilt_ConfigSettingFragment<VDB extends ViewDataBinding> extends BaseContentFragment<VDB> implements GeneratedComponentManagerHolder {
    /** The ContextWrapper for this fragment, surfaced to the application developer. */
    public ContextWrapper contextWrapper;

    /** Whether the fragment getContext fix is disabled for this fragment's context. */
    public boolean contextWrapperFixDisabled;

    /**
     * volatile is needed so the unlocked read in componentManager never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
      // The lock is taken only while no manager exists, and the inner null check keeps a second
      // thread from building another.
      if (componentManagerInstance == null) {
        synchronized (componentManagerLock) {
          if (componentManagerInstance == null) {
            componentManagerInstance = createComponentManager();
          }
        }
      }
      return componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
      return componentManager().generatedComponent();
    }

    // Lazily creates the Hilt context wrapper around the base context
    private void initContextWrapper() {
      if (contextWrapper == null) {
        contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Passes while no wrapper exists; it fails when a retained fragment is attached to an
      // activity other than the one its wrapper was built from.
      Preconditions.checkState(
          contextWrapper == null
              || FragmentComponentManager.findActivity(contextWrapper) == activity,
          "onAttach called multiple times with different Context! "
              + "Hilt Fragments should not be retained.");
      initContextWrapper();
      inject();
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
      super.onAttach(context);
      initContextWrapper();
      // Because the framework's onAttach(Context) also calls onAttach(Activity), injection is
      // attempted twice per attach and the injected flag lets only the first run.
      inject();
    }

    @Override
    public Context getContext() {
      // A null result is given after detach, unless the fix is disabled, in which case the wrapper
      // kept from an earlier attach is returned.
      if (super.getContext() == null && !contextWrapperFixDisabled) {
        return null;
      }
      initContextWrapper();
      return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
      if (!injected) {
        // The flag is set before injecting, so a re-entrant call returns at once.
        injected = true;
                ((ConfigSettingFragment_GeneratedInjector) generatedComponent()).injectConfigSettingFragment(UnsafeCasts.<ConfigSettingFragment>unsafeCast(this));
      }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning puts every view this fragment inflates onto the Hilt context wrapper.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
  }
