/*
 * Registers DevChattingViewModel through two nested modules that must use the same class key. One
 * binds the view model into a map inside the view-model component; the other marks that key as
 * present in a key set held by the activity-retained component.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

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
        topLevelClass = DevChattingViewModel.class
)
public final class DevChattingViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // Has no body: the graph satisfies it by upcasting the injected DevChattingViewModel to
        // ViewModel.
        @Binds
        @IntoMap
        @LazyClassKey(DevChattingViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(DevChattingViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        // Only the presence of this key matters, not the returned value, and the key must match
        // the binds key above.
        @Provides
        @IntoMap
        @LazyClassKey(DevChattingViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
