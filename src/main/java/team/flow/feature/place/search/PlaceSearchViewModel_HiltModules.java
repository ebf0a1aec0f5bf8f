/*
 * Registers PlaceSearchViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * in the view-model component, puts the instance into the map keyed by the view model's class.
 * KeyModule, in the activity-retained component, puts the same class key into the key set so the
 * key can be found before any instance exists.
 */
package team.flow.feature.place.search;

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
    topLevelClass = PlaceSearchViewModel.class
)
public final class PlaceSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map entry. The lazy class key keeps the class
     * from loading until the key is needed.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PlaceSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PlaceSearchViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The true value only records that the key is present. No caller reads it as a flag.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PlaceSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
