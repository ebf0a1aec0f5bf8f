/*
 * Base fragment that wires IntegrationSearchFragment into Hilt. On attach it wraps the host
 * context and then injects fields once through the fragment component. The component manager is
 * built lazily and shared by generatedComponent and inject. getContext, the layout inflater and
 * the default ViewModel factory all hand out Hilt-aware versions instead of the plain ones.
 */
package com.ui.screen.search;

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

public abstract class Hilt_IntegrationSearchFragment<VDB extends ViewDataBinding> extends BaseFragment2<VDB>
	implements GeneratedComponentManagerHolder {

	/**
	 * Created on the first attach and reused afterwards, so getContext returns this wrapper rather
	 * than the raw host context.
	 */
	public ContextWrapper contextWrapper;
	public boolean contextFixDisabled;

	public volatile FragmentComponentManager fragmentComponentManager;

	public final Object lock = new Object();

	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public Context getContext() {
		// The flag stays false until a wrapper exists, so before then a detached fragment yields
		// null. Once the flag is set to true, the old wrapper is returned even when the fragment
		// is detached.
		if (super.getContext() == null && !contextFixDisabled) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	private void ensureContextWrapper() {
		if (contextWrapper == null) {
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
			contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Hilt implementation for {@link androidx.fragment.app.Fragment#onAttach(Activity)}.
	 */
	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		ContextWrapper wrapper = contextWrapper;
		// This fails when a wrapper already exists for a different activity, meaning the same
		// fragment instance was attached to a new host.
		Preconditions.checkState(
				wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");

		ensureContextWrapper();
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
			// The flag is set before the injection runs, so repeated onAttach calls do nothing.
			// The unsafe cast requires this instance to actually be an IntegrationSearchFragment.
			injected = true;
			((IntegrationSearchFragment_GeneratedInjector) generatedComponent()).injectIntegrationSearchFragment(
					UnsafeCasts.<IntegrationSearchFragment>unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
	}

	public FragmentComponentManager createComponentManager() {
		return new FragmentComponentManager(this);
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// Double-checked locking: the volatile field and the shared lock ensure that only one
		// manager is created, even if several threads reach this point at once.
		if (fragmentComponentManager == null) {
			synchronized (lock) {
				if (fragmentComponentManager == null) {
					fragmentComponentManager = createComponentManager();
				}
			}
		}
		return fragmentComponentManager;
	}
}
