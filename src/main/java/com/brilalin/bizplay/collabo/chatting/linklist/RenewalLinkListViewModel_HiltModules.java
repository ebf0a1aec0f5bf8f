/*
 * Registers RenewalLinkListViewModel with Hilt's view-model lookup in two modules that share the
 * class as their key.
 */
package com.brilalin.bizplay.collabo.chatting.linklist;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RenewalLinkListViewModel.class
)
public final class RenewalLinkListViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Puts the view model into the view-model component's map under its class key, so Hilt's
     * factory can build it on request.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RenewalLinkListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RenewalLinkListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true entry in the activity-retained key set marks the class as Hilt-provided. The value
     * never varies.
     */
    @Provides
    @IntoMap
    @LazyClassKey(RenewalLinkListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
