/*
 * Connects a bottom sheet dialog fragment to Hilt. On attach it wraps the host context, then
 * injects the concrete FlowProjectSearchSelectableBottomSheetDialogFragment through the fragment
 * component. generatedComponent and inject share one component manager, which componentManager
 * creates on first use under a lock. getContext reuses the wrapper built in ensureContextWrapper,
 * so the fragment must be attached before injection or wrapping can happen.
 */
package com.ui.screen.search.bottomsheet;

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

public abstract class Hilt_FlowProjectSearchSelectableBottomSheetDialogFragment<VDB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VDB> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixDisabled;

  /**
   * Volatile so that the unlocked null check in componentManager sees a manager fully built by
   * another thread, not a half-set reference.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so repeated attach calls inject fields at most once for this
   * instance.
   */
  public boolean injected = false;

  public Hilt_FlowProjectSearchSelectableBottomSheetDialogFragment(int layoutRes) {
    super(layoutRes);
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation of the component manager
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperActivity = contextWrapper;
    // If a wrapper exists from an earlier attach, the activity found inside it must be this same
    // activity; otherwise checkState fails with the given message.
    Preconditions.checkState(wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // When the superclass chain also routes through onAttach(Context), the injected flag keeps
    // this second call from injecting again.
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FlowProjectSearchSelectableBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).injectFlowProjectSearchSelectableBottomSheetDialogFragment((FlowProjectSearchSelectableBottomSheetDialogFragment) UnsafeCasts.<FlowProjectSearchSelectableBottomSheetDialogFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Not attached yet and the context fix is enabled: report no context
    if (super.getContext() == null && !contextFixDisabled) {
      // contextFixDisabled starts false, so before ensureContextWrapper first runs, an unattached
      // fragment yields null here; with the fix disabled, a wrapper created earlier is still
      // returned after detach.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated from the cloned inflater get a context tied to this fragment instead of the
    // inflater's bare context.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds injected ViewModels and hands any others to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
