/*
 * Registers AttendeeViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, in ViewModelComponent, puts the instance into a map keyed lazily by the view model
 * class; KeyModule, in ActivityRetainedComponent, puts true under the same class key into the
 * key-set map.
 */
package team.flow.feature.attendee;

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

@OriginatingElement(topLevelClass = AttendeeViewModel.class)
public final class AttendeeViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Binds needs no body: Dagger routes the injected AttendeeViewModel into the ViewModel map
        // entry.
        @Binds
        @LazyClassKey(AttendeeViewModel.class)
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(AttendeeViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @LazyClassKey(AttendeeViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
