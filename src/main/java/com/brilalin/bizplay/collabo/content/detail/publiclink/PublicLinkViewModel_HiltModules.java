/*
 * Registers PublicLinkViewModel with Hilt's view model lookup through two modules, both keyed
 * lazily by its class.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink;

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
    topLevelClass = PublicLinkViewModel.class
)
public final class PublicLinkViewModel_HiltModules {
  /**
   * Installed in the activity-retained component. It only marks the class as a Hilt view model,
   * and the true value carries no other data.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PublicLinkViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view-model component. It binds the injected instance into the view model map,
   * so Hilt's factory can create it by class key.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PublicLinkViewModel.class)
    public abstract ViewModel binds(PublicLinkViewModel vm);
  }
}
