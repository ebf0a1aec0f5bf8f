/*
 * Supplies the Boolean entry that KeyModule contributes to the view-model key set. The factory
 * holds no state, so create always hands back one shared instance from InstanceHolder, and both
 * get and provide delegate to KeyModule.provide, which returns true.
 */
package com.brilalin.bizplay.collabo.imagepicker.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ImageMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImageMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ImageMultiSelectViewModel_HiltModules.KeyModule.provide();
  }

  // Under class-loading rules the holder is only initialized when getInstance is first called, so
  // the single instance is created lazily and without explicit locking.
  public static final class InstanceHolder {
    public static final ImageMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImageMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ImageMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
