/*
 * Registers ImageEditorViewModel with Hilt's view-model lookup through two Dagger modules. One
 * binds the class into the view-model map inside ViewModelComponent; the other adds its class key
 * to the key set in ActivityRetainedComponent, letting Hilt know the class is injectable before
 * any view model exists.
 */
package com.ui.screen.image;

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
    topLevelClass = ImageEditorViewModel.class
)
public final class ImageEditorViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    // Abstract binding: Dagger supplies the instance, here built through
    // ImageEditorViewModel_Factory.
    @Binds()
    @IntoMap()
    @LazyClassKey(ImageEditorViewModel.class)
    @HiltViewModelMap()
    public abstract ViewModel binds(ImageEditorViewModel imageEditorViewModel);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides()
    @IntoMap()
    @LazyClassKey(ImageEditorViewModel.class)
    @HiltViewModelMap.KeySet()
    public static boolean provide() {
      // Only the map key matters to the key set; the value is always true.
      return true;
    }
  }
}
