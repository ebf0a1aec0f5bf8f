/*
 * Builds AttendeeViewModel instances for Dagger from four providers: a Context qualified as the
 * application context, a SavedStateHandle, the attendees use case and the calendar-people use
 * case. Each get() call asks all four providers for a value and passes them to newInstance, which
 * runs the constructor, so every call yields a new view model. create() wires the providers, and
 * newInstance builds directly from values that are already resolved.
 */
package team.flow.feature.attendee;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import core.domain.usecase.attendee.GetAttendeesUseCase;
import core.domain.usecase.calendar.google.GetGoogleCalendarPeopleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
public final class AttendeeViewModel_Factory implements Factory<AttendeeViewModel> {
    public final Provider<GetAttendeesUseCase> attendeesUseCaseProvider;
    public final Provider<Context> contextProvider;
    public final Provider<GetGoogleCalendarPeopleUseCase> googleCalendarPeopleUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;

    @Override // javax.inject.Provider
    public AttendeeViewModel get() {
        // Values are passed in constructor order (context, saved state, attendees, calendar
        // people), not in the alphabetical field order above; the order here must follow
        // newInstance's parameters.
        return newInstance(this.contextProvider.get(), this.savedStateHandleProvider.get(), this.attendeesUseCaseProvider.get(), this.googleCalendarPeopleUseCaseProvider.get());
    }

    // The providers come in the same order as in create() and newInstance; all three are
    // positional, so a reorder must change them together.
    public AttendeeViewModel_Factory(Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetAttendeesUseCase> attendeesUseCaseProvider, Provider<GetGoogleCalendarPeopleUseCase> googleCalendarPeopleUseCaseProvider) {
        this.contextProvider = contextProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.attendeesUseCaseProvider = attendeesUseCaseProvider;
        this.googleCalendarPeopleUseCaseProvider = googleCalendarPeopleUseCaseProvider;
    }

    public static AttendeeViewModel_Factory create(Provider<Context> contextProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<GetAttendeesUseCase> attendeesUseCaseProvider, Provider<GetGoogleCalendarPeopleUseCase> googleCalendarPeopleUseCaseProvider) {
        return new AttendeeViewModel_Factory(contextProvider, savedStateHandleProvider, attendeesUseCaseProvider, googleCalendarPeopleUseCaseProvider);
    }

    public static AttendeeViewModel newInstance(Context context, SavedStateHandle savedStateHandle, GetAttendeesUseCase attendeesUseCase, GetGoogleCalendarPeopleUseCase googleCalendarPeopleUseCase) {
        return new AttendeeViewModel(context, savedStateHandle, attendeesUseCase, googleCalendarPeopleUseCase);
    }
}
