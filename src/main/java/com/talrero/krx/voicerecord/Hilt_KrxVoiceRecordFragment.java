/*
 * Base fragment that connects a Hilt fragment component to a BaseContentFragment. On attach,
 * initContextWrapper wraps the host context once and records whether the getContext fix is
 * disabled. inject then gets the component from the lazily built FragmentComponentManager and
 * injects the fragment through KrxVoiceRecordFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory is routed
 * through Hilt's fragment factory. The injected flag limits injection to one run, however many
 * times the fragment is attached.
 */
package com.talrero.krx.voicerecord;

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

public abstract class Hilt_KrxVoiceRecordFragment<VDB extends ViewDataBinding> extends BaseContentFragment<VDB> implements GeneratedComponentManagerHolder {
   /**
    * Built once by initContextWrapper from the first host context and never reset in this class.
    * onAttach(Activity) checks each later host against it.
    */
   public ContextWrapper contextWrapper;
   public boolean contextWrapperFixDisabled;
   public volatile FragmentComponentManager componentManager;
   /**
    * Guards the double-checked creation in componentManager(). Because the field is volatile, a
    * manager created on one thread is visible to the others.
    */
   public final Object componentManagerLock = new Object();
   /**
    * Set before injection runs, so a second onAttach call skips injecting.
    */
   public boolean injected = false;

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * When the fix is disabled, contextWrapper was already built by an earlier initContextWrapper
    * call. A fragment that loses its host context then keeps returning that old wrapper instead of
    * null.
    */
   @Override
   public Context getContext() {
      // Without a host context, only return the wrapper when the getContext fix is disabled
      if (super.getContext() == null && !this.contextWrapperFixDisabled) {
         return null;
      }
      this.initContextWrapper();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * unsafeCast passes this as a KrxVoiceRecordFragment, so the concrete instance must be that
    * fragment type for the call to succeed.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((KrxVoiceRecordFragment_GeneratedInjector)this
                  .generatedComponent())
            .injectKrxVoiceRecordFragment(UnsafeCasts.unsafeCast(this));
      }
   }

   @CallSuper
   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      this.inject();
   }

   @CallSuper
   @MainThread
   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Rejects attaching to a different activity, because the wrapper built on the first attach
      // belongs to the first activity's context.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.inject();
   }

   /**
    * Clones the inflater with a wrapper around its own context, so views inflated here resolve
    * through the fragment's component.
    */
   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   /**
    * Does work only while no wrapper exists, so the first attached context wins. The fix flag is
    * read from that same context.
    */
   public final void initContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * Double-checked lazy initialisation. The outer check skips locking once the manager exists,
    * and the inner check stops two threads from each building a manager.
    */
   @Override
   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
