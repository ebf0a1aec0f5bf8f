/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean so the HomeSettingViewModel key set entry
 * can be supplied on request. The factory has no fields, so one shared instance serves every
 * caller: create returns InstanceHolder's singleton, and both get and the static provide return
 * KeyModule's constant true.
 */
package team.flow.home.setting;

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
public final class HomeSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomeSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return HomeSettingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, on the first create call.
     */
    public static final HomeSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static HomeSettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
