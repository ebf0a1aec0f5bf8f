/*
 * Base class that links ModifyHistoryListFragment to Hilt injection. Both onAttach overloads build
 * a context wrapper bound to this fragment and then inject once through the generated component,
 * whose manager is made lazily under componentManagerLock. getContext, the layout inflater and the
 * view-model factory are all routed through this fragment's component.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory;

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

public abstract class Hilt_ModifyHistoryListFragment<VDB extends ViewDataBinding> extends BaseFragment2<VDB> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  @Override
  public Context getContext() {
    // A detached fragment has a null super context, so null is returned unless the flag stored
    // with the wrapper is set, in which case the existing wrapper comes back.
    if (super.getContext() == null && !this.fragmentGetContextFixDisabled)
      return null; 
    initContextWrapper();
    return this.contextWrapper;
  }

  private void initContextWrapper() {
    if (this.contextWrapper == null) {
      // Created a single time per instance; the flag is taken from the same base context right
      // then.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper1 = this.contextWrapper;
    // Throws when an existing wrapper points at another activity, which happens when this instance
    // is kept and attached to a new host.
    Preconditions.checkState(
        (contextWrapper1 == null || FragmentComponentManager.findActivity(contextWrapper1) == activity), 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated for this fragment reach its
    // component.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        // With the volatile field, repeating the null check under the lock means racing threads
        // create just one manager.
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      } 
    } 
    return this.componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!this.injected) {
      // Flag is set first, so any further call, from either onAttach overload, skips injection.
      this.injected = true;
      ((ModifyHistoryListFragment_GeneratedInjector)generatedComponent()).injectModifyHistoryListFragment((ModifyHistoryListFragment)UnsafeCasts.unsafeCast(this));
    } 
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
