/*
 * Registers EcommerceViewModel with Hilt's view-model lookup in two parts, keyed by the same
 * class. BindsModule lives in the view-model component and maps that class key to the injected
 * view model. KeyModule lives in the activity-retained component and adds the class key to Hilt's
 * key set, which marks the class as one Hilt creates.
 */
package com.ui.screen.ecommerce;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EcommerceViewModel.class
)
public final class EcommerceViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EcommerceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EcommerceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EcommerceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only the map value for the key-set entry; the entry is keyed by the
      // view-model class.
      return true;
    }
  }
}
