/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. create() returns a single shared
 * instance from InstanceHolder, and get() boxes the result of provide(), which is always true.
 */
package team.flow.feature.attendee;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class AttendeeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static AttendeeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return AttendeeViewModel_HiltModules.KeyModule.provide();
    }

    // The instance is built by Java class initialization the first time the holder is touched, not
    // when the outer class loads.
    public static final class InstanceHolder {
        public static final AttendeeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AttendeeViewModel_HiltModules_KeyModule_ProvideFactory();

        public static AttendeeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
