/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. create() hands out one shared instance
 * kept in InstanceHolder, and get() boxes the result of provide(), which is always true.
 */
package team.flow.createproject.publiccategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class PublicCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static PublicCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return PublicCategoryViewModel_HiltModules.KeyModule.provide();
    }

    // The holder's instance is built by Java class initialization the first time INSTANCE or
    // getInstance is reached, not when the outer class loads.
    public static final class InstanceHolder {
        public static final PublicCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

        public static PublicCategoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
