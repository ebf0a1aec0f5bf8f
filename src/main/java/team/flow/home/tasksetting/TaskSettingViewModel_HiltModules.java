/*
 * Registers TaskSettingViewModel with Hilt's view-model lookup through two map contributions, each
 * keyed lazily by its class. KeyModule, in the activity-retained component, adds a true marker to
 * the key set. BindsModule, in the view-model component, maps the same class key to the injected
 * instance typed as ViewModel.
 */
package team.flow.home.tasksetting;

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
    topLevelClass = TaskSettingViewModel.class
)
public final class TaskSettingViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TaskSettingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TaskSettingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaskSettingViewModel vm);
  }
}
