/*
 * Holds two Dagger modules that register RepeatSettingViewModel with Hilt's view-model map, both
 * keyed by the view-model class. BindsModule, in ViewModelComponent, binds the instance into the
 * ViewModel map. KeyModule, in ActivityRetainedComponent, adds the class to the key set with the
 * value true.
 */
package com.dorroro.calendar.event.repeat;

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
        topLevelClass = RepeatSettingViewModel.class
)
public final class RepeatSettingViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {

        @LazyClassKey(RepeatSettingViewModel.class)
        @Binds
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(RepeatSettingViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(RepeatSettingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is a constant true; the class key is what this entry contributes to the
            // key set.
            return true;
        }
    }
}
