/*
 * Registers RenewalChattingViewModel with Hilt through two Dagger modules whose class keys must
 * match: one lists the key, the other binds the instance.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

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
    topLevelClass = RenewalChattingViewModel.class
)
public final class RenewalChattingViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Adds true under the view model's class key to the HiltViewModelMap key set in the
    // activity-retained component.
    @Provides
    @IntoMap
    @LazyClassKey(RenewalChattingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // Binds the injected instance as a ViewModel for the same key in the ViewModel component.
    @Binds
    @IntoMap
    @LazyClassKey(RenewalChattingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RenewalChattingViewModel vm);
  }
}
