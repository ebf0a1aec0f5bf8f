/*
 * Hilt base class for ConfigFragment that sets up dependency injection when the fragment attaches.
 * Each attach wraps the host context in a Hilt context wrapper and then injects the fragment
 * through ConfigFragment_GeneratedInjector, guarded so that this happens only once. The component
 * manager behind the injector is built lazily under a lock. getContext, the layout inflater and
 * the default ViewModel factory all go through the Hilt wrapper, so code in the fragment sees
 * injected dependencies.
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

import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConfigFragment<VDB extends ViewDataBinding> extends BaseFragment2<VDB> implements GeneratedComponentManagerHolder {
    /** The ContextWrapper for this fragment, surfaced to the application developer. */
    public ContextWrapper contextWrapper;

    /** Whether the fragment getContext fix is disabled for this fragment's context. */
    public boolean contextWrapperFixDisabled;

    /**
     * Marked volatile so the first, unlocked null check in componentManager reads a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
      // The lock is taken only while no manager exists yet, and the second check inside it keeps
      // racing threads from creating two.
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
      // Passes on the first attach, when there is no wrapper yet; it fails if the fragment is
      // attached again to a different activity than the one its wrapper holds.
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
      // onAttach(Context) in the framework also reaches onAttach(Activity), so inject is entered
      // twice and the injected flag skips the repeat.
      inject();
    }

    @Override
    public Context getContext() {
      // A detached fragment returns null, except when the fix is disabled, in which case the
      // previously built wrapper is still returned.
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
        // Setting the flag first keeps a repeated call during injection from injecting again.
        injected = true;
                ((ConfigFragment_GeneratedInjector) generatedComponent()).injectConfigFragment(UnsafeCasts.<ConfigFragment>unsafeCast(this));
      }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through this inflater receive the Hilt-aware context wrapper.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
  }
