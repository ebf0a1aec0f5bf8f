/*
 * Hilt base class for ConfigDisplaySettingFragment that wires dependency injection into the
 * fragment lifecycle. On attach it wraps the host context in a Hilt context wrapper and injects
 * the fragment once through ConfigDisplaySettingFragment_GeneratedInjector. The component manager
 * that supplies that injector is created lazily and only once, even across threads. getContext and
 * the layout inflater both hand out the wrapper, so views and lookups see the Hilt-aware context.
 * The default ViewModel factory is wrapped so that Hilt view models can be created.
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

public abstract class Hilt_ConfigDisplaySettingFragment<VDB extends ViewDataBinding> extends BaseContentFragment<VDB> implements GeneratedComponentManagerHolder {
    /** The ContextWrapper for this fragment, surfaced to the application developer. */
    public ContextWrapper contextWrapper;

    /** Whether the fragment getContext fix is disabled for this fragment's context. */
    public boolean contextWrapperFixDisabled;

    /**
     * volatile lets the unlocked null check in componentManager see a manager that another thread
     * has fully built.
     */
    public volatile FragmentComponentManager componentManagerInstance;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
      // Double-checked locking: the lock is taken only while the manager is still null, and the
      // inner check stops a second thread from building another one.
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
      // On the first attach the wrapper is null and the check passes; a later attach to a
      // different activity fails, because the wrapper is tied to the first activity.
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
      // The framework's onAttach(Context) also calls onAttach(Activity), so inject runs twice per
      // attach; the injected flag turns the second call into a no-op.
      inject();
    }

    @Override
    public Context getContext() {
      // When detached, returns null unless the getContext fix is disabled, in which case the
      // wrapper from an earlier attach is returned.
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
        // The flag is set before injection, so a nested or repeated call cannot inject the
        // fragment twice.
        injected = true;
                ((ConfigDisplaySettingFragment_GeneratedInjector) generatedComponent()).injectConfigDisplaySettingFragment(UnsafeCasts.<ConfigDisplaySettingFragment>unsafeCast(this));
      }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into a wrapper means views inflated by this fragment get the Hilt
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
  }
