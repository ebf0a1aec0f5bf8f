/*
 * Sets up Hilt injection for DetailFlowCalendarEventFragment. On attach, the host context is
 * wrapped in a component context, and the fragment is injected once through a fragment component
 * that componentManager creates lazily under a lock. getContext and onGetLayoutInflater hand out
 * the wrapped context, so lookups and inflated views reach that component. The default view model
 * factory is routed through Hilt's fragment factory.
 */
package com.dorroro.calendar.event.detail;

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

public abstract class Hilt_DetailFlowCalendarEventFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Stays null until ensureContextWrapper runs with a host attached; after that the same wrapper
   * is reused.
   */
  public ContextWrapper componentContext;

  /**
   * Read in getContext: while it is false, a detached fragment reports a null context instead of
   * the old wrapper.
   */
  public boolean fragmentGetContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, from the same host context that the wrapper was built from.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
  public Context getContext() {
    // Example: after detach, super.getContext() is null, so with the fix active this returns null
    // rather than the wrapper built at attach time.
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // In AndroidX, super.onAttach(context) also calls the deprecated onAttach(Activity), which
    // injects first; the injected flag makes the inject call below a no-op.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  public void inject() {
    // The flag is set before the injector runs, so a second onAttach overload or a repeat attach
    // does not inject again.
    if (!injected) {
      injected = true;
      ((DetailFlowCalendarEventFragment_GeneratedInjector) generatedComponent()).injectDetailFlowCalendarEventFragment(UnsafeCasts.<DetailFlowCalendarEventFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context, so views this fragment inflates resolve against
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // second check under the lock keeps two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Rejects attaching again to a different activity, since the existing wrapper and the injected
    // fields belong to the first activity.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
