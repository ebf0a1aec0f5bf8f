/*
 * Adds Hilt injection and a Hilt-aware context to MyProfileViewFragment. On attach, the host
 * context is wrapped once in a cached ContextWrapper. inject then asks a lazily built
 * FragmentComponentManager for the fragment's component and injects the concrete subclass a single
 * time. getContext, onGetLayoutInflater and the default ViewModel factory all go through that
 * wrapper or component, so inflated views and ViewModels share the fragment's bindings.
 */
package com.brilalin.bizplay.collabo.config.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_MyProfileViewFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /** Cached Hilt {@link ContextWrapper} around the fragment's context. */
  public ContextWrapper componentContext;

  public boolean contextFixDisabled;

  /**
   * volatile because componentManager checks this field outside the lock, so a manager published
   * by one thread is seen fully by others.
   */
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /** Default constructor for Fragment. */
  public Hilt_MyProfileViewFragment() {
  }

  /**
   * The wrapper and the context-fix flag are captured on the first call only; a non-null
   * componentContext makes later calls do nothing.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first null check avoids locking on every call; the repeat check inside the lock ensures
    // only one manager is ever created under contention.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before attach or after detach, super.getContext() is null and null is returned; if the fix
    // flag is disabled, this check is skipped and the cached wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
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
    // Wraps the inflater's context so views created for this fragment get dependencies from the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    if (!injected) {
      injected = true;
      MyProfileViewFragment_GeneratedInjector injector = ((MyProfileViewFragment_GeneratedInjector) generatedComponent());
      MyProfileViewFragment myProfileViewFragment = (MyProfileViewFragment) UnsafeCasts.unsafeCast(this);

      injector.injectMyProfileViewFragment(myProfileViewFragment);
    }
  }

  // A wrapper created for one activity must not be reused for another.
  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
