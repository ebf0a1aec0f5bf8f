/*
 * Registers NotificationSettingViewModel with Hilt's view model support in two parts. BindsModule,
 * in the view model component, puts the view model into the map Hilt creates view models from,
 * keyed by its class; KeyModule, in the activity-retained component, adds that same class to the
 * key set with the value true.
 */
package com.brilalin.bizplay.collabo.config;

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
    topLevelClass = NotificationSettingViewModel.class
)
public final class NotificationSettingViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public
    static abstract class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(NotificationSettingViewModel.class)
        public abstract ViewModel binds(NotificationSettingViewModel notificationSettingViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public
    static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(NotificationSettingViewModel.class)
        public static boolean provide() {
            // Only the class key matters to the key set; true is just the entry's value.
            return true;
        }
    }
}
