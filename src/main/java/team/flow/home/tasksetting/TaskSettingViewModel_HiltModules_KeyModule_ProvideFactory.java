/*
 * Dagger factory for the KeyModule marker: get() and the static provide() both delegate to
 * KeyModule.provide(), so get() returns a boxed true. create() hands back one shared instance held
 * in InstanceHolder, which the JVM initializes on first access.
 */
package team.flow.home.tasksetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TaskSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TaskSettingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final TaskSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskSettingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TaskSettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
