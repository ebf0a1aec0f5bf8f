/*
 * Hooks the bottom sheet fragment into Hilt: on attach it wraps the host context once and then
 * injects the fragment's fields through the fragment component. The component manager is created
 * lazily under a lock, and both generatedComponent and inject go through it. getContext and
 * onGetLayoutInflater hand out the wrapped context so that views and lookups see the fragment's
 * component. View model creation is routed through Hilt's fragment factory. Both onAttach
 * overloads build the wrapper before injecting, and the injected flag stops a second call from
 * injecting again.
 */
package com.dorroro.calendar.event.write;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WriteFlowCalendarEventBottomSheetDialogFragment extends
        BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    public Hilt_WriteFlowCalendarEventBottomSheetDialogFragment() {

    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Injection runs after the superclass attach and after the wrapper exists, and a later
        // onAttach of either overload finds injected set and skips it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @MainThread
    @Override
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or the existing wrapper resolves to this same
        // activity, so reattaching one instance to a different activity fails with the message
        // below.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        // Does nothing if the wrapper already exists, so a repeat attach to the same activity
        // keeps the first wrapper.
        initContextWrapper();
        inject();
    }

    @Override
    public Context getContext() {
        // Before the wrapper is first built the flag is still false, so a fragment without a host
        // context returns null here.
        if (super.getContext() == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        // Otherwise the wrapper is built on first use and returned; when the fix flag is true,
        // this can be a wrapper from an earlier attach after the host context is gone.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper built from it, so views inflated for this
        // fragment resolve through the fragment's component.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    private void initContextWrapper() {
        // The body runs only once per instance, and the fix flag is read from the same host
        // context at that moment and is not re-read later by this class.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        // The flag is set before the injector call, so any second call skips injection, and an
        // injection that throws is not retried.
        if (!injected) {
            // The component is cast to this fragment's injector and this object to the concrete
            // subclass, so the call works only when the runtime object is a
            // WriteFlowCalendarEventBottomSheetDialogFragment.
            injected = true;
            ((WriteFlowCalendarEventBottomSheetDialogFragment_GeneratedInjector) generatedComponent()).injectWriteFlowCalendarEventBottomSheetDialogFragment(UnsafeCasts.<WriteFlowCalendarEventBottomSheetDialogFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call from any method creates the manager through componentManager.
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two racing threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Not final, so a subclass may return a different manager; componentManager calls it only
     * while its field is still null.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate wrapped by Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Hilt에서 사용
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Hilt 컴포넌트 획득을 위해 사용하는 lock
     */
    public final Object componentManagerLock = new Object();

    /**
     * Built once by initContextWrapper from the host context; onAttach(Activity) compares its
     * activity against later attaches.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read together with the wrapper; when true, getContext keeps returning the wrapper even after
     * the host context is gone.
     */
    public boolean fragmentGetContextFixDisabled;
    /**
     * Guards inject so the fragment's fields are injected at most once per instance.
     */
    public boolean injected = false;
}
