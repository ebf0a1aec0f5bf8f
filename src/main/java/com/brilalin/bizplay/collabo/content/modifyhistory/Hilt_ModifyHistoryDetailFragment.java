/*
 * Base class that connects ModifyHistoryDetailFragment to Hilt injection. Either onAttach overload
 * first builds a context wrapper tied to this fragment, then injects once through the generated
 * component, which is created lazily under componentManagerLock. getContext, the layout inflater
 * and the view-model factory all go through this fragment's component.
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

public abstract class Hilt_ModifyHistoryDetailFragment<VDB extends ViewDataBinding> extends BaseFragment2<VDB> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFixDisabled;

  @Override
  public Context getContext() {
    // When detached, super.getContext() is null and null is returned, unless the flag recorded
    // when the wrapper was made is set, in which case the stored wrapper is returned.
    if (super.getContext() == null && !this.fragmentGetContextFixDisabled)
      return null; 
    initContextWrapper();
    return this.contextWrapper;
  }

  private void initContextWrapper() {
    if (this.contextWrapper == null) {
      // Built only once per instance; the flag is read from the same base context at that moment.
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
    // Fails when a stored wrapper belongs to a different activity, as happens if this fragment
    // instance is kept and reattached to a new host.
    Preconditions.checkState(
        (contextWrapper1 == null || FragmentComponentManager.findActivity(contextWrapper1) == activity), 
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so views inflated for this fragment resolve
    // against its component.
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
        // The volatile field plus this second check inside the lock let only one manager be
        // created when threads race.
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
      // Set before injecting, so a later call from either onAttach overload returns at once.
      this.injected = true;
      ((ModifyHistoryDetailFragment_GeneratedInjector)generatedComponent()).injectModifyHistoryDetailFragment((ModifyHistoryDetailFragment)UnsafeCasts.unsafeCast(this));
    } 
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
