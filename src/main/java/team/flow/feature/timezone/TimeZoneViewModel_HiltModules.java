/*
 * Registers TimeZoneViewModel with Hilt's view model map in two parts. KeyModule, installed in the
 * activity-retained component, puts the class key into the key set with the value true.
 * BindsModule, installed in the view model component, binds the instance as a ViewModel under the
 * same lazy class key. Both keys name the same class so that the two entries line up.
 */
package team.flow.feature.timezone;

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
    topLevelClass = TimeZoneViewModel.class
)
public final class TimeZoneViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TimeZoneViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TimeZoneViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TimeZoneViewModel vm);
  }
}
