/*
 * Registers RenewalProfilePhotoViewerViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by the same class. BindsModule, in ViewModelComponent, adds the view model to the
 * HiltViewModelMap under a lazy class key. KeyModule, in ActivityRetainedComponent, adds true
 * under that key to the key-set map, marking the class as one Hilt can create.
 */
package com.brilalin.bizplay.collabo.comm.ui;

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
    topLevelClass = RenewalProfilePhotoViewerViewModel.class
)
public final class RenewalProfilePhotoViewerViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(RenewalProfilePhotoViewerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RenewalProfilePhotoViewerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(RenewalProfilePhotoViewerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
