/*
 * Lets Hilt inject a data-binding fragment. It wraps the host context so Hilt's fragment component
 * can be found, builds one FragmentComponentManager on first demand, and injects the fragment once
 * while it attaches. Both onAttach overloads create the context wrapper before calling inject.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views and lookups made through
 * them see the fragment component.
 */
package com.brilalin.bizplay.collabo.imagepicker;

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

public abstract class Hilt_ImageMultiSelectFragment<VDB extends ViewDataBinding> extends BaseFragment2<VDB> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first ensureContextWrapper call and is then kept, so the context from the
   * first attach is reused on every later attach.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read once, together with the wrapper; when true, getContext keeps returning the wrapper after
   * the fragment has lost its host.
   */
  public boolean fragmentGetContextFixDisabled;

  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager generatedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Lets inject run only once, although onAttach(Context) and onAttach(Activity) can both run for
   * one attach.
   */
  public boolean injected = false;

  /**
   * Lazily wraps {@code super.getContext()} for this fragment and reads the get-context fix flag.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment */ this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Creates a new {@link FragmentComponentManager}.
   *
   * @return a new instance of FragmentComponentManager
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
    // While detached, this returns null as a plain fragment would, unless the fix flag is
    // disabled, in which case the kept wrapper is returned.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-aware view models can be created here.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a nested call to inject does nothing.
      injected = true;
      ((ImageMultiSelectFragment_GeneratedInjector) generatedComponent()).injectImageMultiSelectFragment(UnsafeCasts.<ImageMultiSelectFragment>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views inflated for this fragment resolve
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (generatedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (generatedComponentManager == null) {
          generatedComponentManager = createComponentManager();
        }
      }
    }
    return generatedComponentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = contextWrapper;
    // A wrapper kept from an earlier attach must belong to this same activity; reattaching a
    // retained fragment to a new activity fails this check.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
