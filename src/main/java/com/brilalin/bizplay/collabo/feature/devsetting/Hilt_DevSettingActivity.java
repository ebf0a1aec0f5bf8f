/*
 * Base activity that wires DevSettingActivity into Hilt. A listener registered by both
 * constructors calls inject once the activity's context is available. inject fetches the component
 * lazily through componentManager and injects through DevSettingActivity_GeneratedInjector.
 * onCreate then prepares the saved-state holder, onDestroy clears it, and the default view model
 * factory is wrapped so Hilt view models can be created.
 */
package com.brilalin.bizplay.collabo.feature.devsetting;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DevSettingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Uses double-checked locking. The volatile field lets the fast path skip the lock once the
   * manager is set, and the second check under the lock stops two threads from each creating a
   * manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_DevSettingActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_DevSettingActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a second call, even one made during injection, does
      // nothing.
      injected = true;
      ((DevSettingActivity_GeneratedInjector) generatedComponent()).injectDevSettingActivity(UnsafeCasts.<DevSettingActivity>unsafeCast(this));
    }
  }

  private void initSavedStateHandle() {
    // Skipped when the application is not a GeneratedComponentManager, which leaves the holder
    // null; onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory from super instead of replacing it.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
