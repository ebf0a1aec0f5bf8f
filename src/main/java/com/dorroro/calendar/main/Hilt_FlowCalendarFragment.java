/*
 * Base fragment that adds Hilt injection to FlowCalendarFragment on top of BaseContentFragment. On
 * attach it builds a context wrapper once and then injects once through a fragment component
 * manager, which is created lazily under a lock. getContext and onGetLayoutInflater hand out that
 * wrapper, and the view model factory is wrapped for Hilt.
 */
package com.dorroro.calendar.main;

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

public abstract class Hilt_FlowCalendarFragment<VDB extends ViewDataBinding> extends BaseContentFragment<VDB> implements GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   /**
    * Volatile so that the unlocked null check in componentManager sees a fully built manager once
    * another thread has set it.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean fragmentGetContextFixDisabled;
   public boolean injected;

   public Hilt_FlowCalendarFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * Only the first call creates the wrapper; later calls keep that wrapper and the flag read
    * alongside it.
    */
   private void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once the manager is set, and the
      // inner check stops two racing threads from each building one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // The check fails only when a wrapper already exists for a different activity. A first
      // attach, or a re-attach to the same activity, passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @Override
   public Context getContext() {
      Context context;
      // With no host context, this returns null unless the fix flag is disabled. Otherwise it
      // returns the wrapper, creating it first if needed.
      if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
         context = null;
      } else {
         this.initContextWrapper();
         context = this.contextWrapper;
      }

      return context;
   }

   public void inject() {
      // Both onAttach overloads call inject, and androidx's onAttach(Context) also reaches
      // onAttach(Activity) when an activity hosts the fragment. The flag keeps injection to once
      // per instance.
      if (!this.injected) {
         this.injected = true;
         ((FlowCalendarFragment_GeneratedInjector)this.generatedComponent()).injectFlowCalendarFragment((FlowCalendarFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a wrapper context, so views inflated here see the fragment
      // component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
