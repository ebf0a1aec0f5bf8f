/*
 * Hooks the video meeting select bottom sheet into Hilt injection. A lazily created
 * FragmentComponentManager supplies the component. The fragment's context and layout inflater are
 * wrapped by that manager so lookups made through them reach the component. Both onAttach
 * overloads build the context wrapper from the first attach context and then call inject(), which
 * fills the VideoMeetSelectDialog subclass at most once per instance. The default ViewModel
 * factory is also routed through Hilt's fragment factory.
 */
package com.brilalin.bizplay.collabo.video;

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

public abstract class Hilt_VideoMeetSelectDialog<VDB extends ViewDataBinding> extends BaseBottomSheetDialogFragment<VDB> implements GeneratedComponentManagerHolder {
    /**
     * Built once by ensureContextWrapper from the first attach context and never replaced; a
     * non-null value means the fragment has been attached at least once.
     */
    public ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked read in componentManager() sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean contextFixDisabled;
    public boolean injected = false;

    public Hilt_VideoMeetSelectDialog(int layoutId) {
        super(layoutId);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from each creating one.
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
     * Overridable hook; componentManager() calls it at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void ensureContextWrapper() {
        // Runs only on the first call, so the wrapper and the fix flag come from the first attach
        // context and are never refreshed on later attaches.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach or after detach super.getContext() is null, and null is returned unless
        // the flag read at first attach disabled the fix, in which case the old wrapper is handed
        // back.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    // Refuses a second attach to a different activity than the one the wrapper was built for.
    @MainThread
    @CallSuper
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach; otherwise the activity found inside the
        // existing wrapper must be the same object passed in now.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public void inject() {
        // Both onAttach overloads call this, and the flag keeps members from being injected twice.
        if (!injected) {
            injected = true;
            ((VideoMeetSelectDialog_GeneratedInjector) generatedComponent()).injectVideoMeetSelectDialog(((VideoMeetSelectDialog) (UnsafeCasts.<VideoMeetSelectDialog>unsafeCast(this))));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first so super.getContext() is non-null when
        // ensureContextWrapper builds the wrapper.
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context means views this fragment inflates receive
        // the Hilt-aware context rather than the plain activity one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base class's factory as the delegate, so ViewModels obtained without an
        // explicit factory go through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
