/*
 * Exposes the key-set entry of DevChattingViewModel_HiltModules.KeyModule as a Factory whose get
 * always returns true by delegating through the static provide method. One stateless instance is
 * shared through a nested holder class.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DevChattingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static DevChattingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return DevChattingViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        public static final DevChattingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevChattingViewModel_HiltModules_KeyModule_ProvideFactory();

        /**
         * The JVM initializes the holder class on first access, so INSTANCE is created only when
         * create is first called and is the same object on every later call.
         */
        public static DevChattingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
