/*
 * Dagger factory that builds a RepeatSettingViewModel from a SavedStateHandle supplied by a
 * Provider. get() asks the provider for a handle on each call and passes it to newInstance, so
 * every call constructs a new view model. create() and newInstance are static entry points that
 * skip the provider step.
 */
package com.dorroro.calendar.event.repeat;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepeatSettingViewModel_Factory implements Factory<RepeatSettingViewModel> {

    /**
     * Queried on each get() call, not when the factory is constructed.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    public RepeatSettingViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static RepeatSettingViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
        return new RepeatSettingViewModel_Factory(savedStateHandleProvider);
    }

    public static RepeatSettingViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new RepeatSettingViewModel(savedStateHandle);
    }

    @Override
    public RepeatSettingViewModel get() {
        return newInstance(this.savedStateHandleProvider.get());
    }
}
