/*
 * Registers PublicCategoryViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule, in ViewModelComponent, adds the instance to a map keyed lazily by the view model
 * class; KeyModule, in ActivityRetainedComponent, adds true under that same class key to the
 * key-set map.
 */
package team.flow.createproject.publiccategory;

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

@OriginatingElement(topLevelClass = PublicCategoryViewModel.class)
public final class PublicCategoryViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        // Binds needs no body: Dagger routes the injected PublicCategoryViewModel into the
        // ViewModel map entry.
        @Binds
        @LazyClassKey(PublicCategoryViewModel.class)
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(PublicCategoryViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @LazyClassKey(PublicCategoryViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
