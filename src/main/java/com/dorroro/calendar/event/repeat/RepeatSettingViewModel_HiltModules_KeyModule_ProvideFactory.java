/*
 * Dagger factory for KeyModule's Boolean key-set entry, shared as a single instance. create()
 * returns the holder's instance, and both get() and provide() delegate to KeyModule.provide(), so
 * every call yields true.
 */
package com.dorroro.calendar.event.repeat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RepeatSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static RepeatSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return RepeatSettingViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return RepeatSettingViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * The JVM builds the instance once, when this holder class is first initialized, so every
     * create() call returns the same object.
     */
    public static final class InstanceHolder {
        public static final RepeatSettingViewModel_HiltModules_KeyModule_ProvideFactory instance = new RepeatSettingViewModel_HiltModules_KeyModule_ProvideFactory();

        public static RepeatSettingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return instance;
        }
    }
}
