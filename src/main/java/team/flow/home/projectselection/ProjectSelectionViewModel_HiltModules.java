/*
 * Registers ProjectSelectionViewModel with Hilt's view model lookup in two parts: KeyModule adds
 * its class key to the key set in the activity-retained component, and BindsModule maps the same
 * class key to the injected instance, exposed as a plain ViewModel, in the view model component.
 */
package team.flow.home.projectselection;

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
    topLevelClass = ProjectSelectionViewModel.class
)
public final class ProjectSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ProjectSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what matters is that the key is present in the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ProjectSelectionViewModel.class)
    public abstract ViewModel binds(ProjectSelectionViewModel vm);
  }
}
