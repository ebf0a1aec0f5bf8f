/*
 * Dagger factory for KeyModule.provide, which supplies the true value marking ImageEditorViewModel
 * in Hilt's view-model key set. It holds no state, so one shared instance serves every request.
 */
package com.ui.screen.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared instance rather than a new factory each time.
   */
  public static ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return ImageEditorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is created when this class first loads, on the first create call.
   */
  public static final class InstanceHolder {
    public static final ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ImageEditorViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
