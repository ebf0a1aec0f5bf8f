/*
 * Fills four fields on the bottom sheet fragment: the place search, attendee and time zone
 * navigators and the video view model factory. injectMembers reads each provider once and assigns
 * the values in a fixed order through the static inject methods. Those methods write the
 * fragment's fields directly, so the fields must be visible to this package and must not be final.
 * The InjectedFieldSignature on each method names the field it writes.
 */
package com.dorroro.calendar.event.write;

import com.brilalin.bizplay.collabo.video.VideoViewModelFactory;

import core.navigation.AttendeeNavigator;
import core.navigation.PlaceSearchNavigator;
import core.navigation.TimeZoneNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WriteFlowCalendarEventBottomSheetDialogFragment_MembersInjector implements MembersInjector<WriteFlowCalendarEventBottomSheetDialogFragment> {
  /**
   * Each provider is read once per injectMembers call, so one injection takes one value from each.
   */
  public final Provider<PlaceSearchNavigator> placeSearchNavigatorProvider;

  public final Provider<AttendeeNavigator> attendeeNavigatorProvider;

  public final Provider<TimeZoneNavigator> timezoneNavigatorProvider;

  public final Provider<VideoViewModelFactory> videoViewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public WriteFlowCalendarEventBottomSheetDialogFragment_MembersInjector(
      Provider<PlaceSearchNavigator> placeSearchNavigatorProvider,
      Provider<AttendeeNavigator> attendeeNavigatorProvider,
      Provider<TimeZoneNavigator> timezoneNavigatorProvider,
      Provider<VideoViewModelFactory> videoViewModelFactoryProvider) {
    this.placeSearchNavigatorProvider = placeSearchNavigatorProvider;
    this.attendeeNavigatorProvider = attendeeNavigatorProvider;
    this.timezoneNavigatorProvider = timezoneNavigatorProvider;
    this.videoViewModelFactoryProvider = videoViewModelFactoryProvider;
  }

  public static MembersInjector<WriteFlowCalendarEventBottomSheetDialogFragment> create(
      Provider<PlaceSearchNavigator> placeSearchNavigatorProvider,
      Provider<AttendeeNavigator> attendeeNavigatorProvider,
      Provider<TimeZoneNavigator> timezoneNavigatorProvider,
      Provider<VideoViewModelFactory> videoViewModelFactoryProvider) {
    // The static form of the constructor, returned as the MembersInjector interface type.
    return new WriteFlowCalendarEventBottomSheetDialogFragment_MembersInjector(placeSearchNavigatorProvider, attendeeNavigatorProvider, timezoneNavigatorProvider, videoViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(
      WriteFlowCalendarEventBottomSheetDialogFragment instance) {
    // Assignments happen in this order, so a provider that throws leaves the fields before it set
    // and the fields after it unset.
    injectPlaceSearchNavigator(instance, placeSearchNavigatorProvider.get());
    injectAttendeeNavigator(instance, attendeeNavigatorProvider.get());
    injectTimezoneNavigator(instance, timezoneNavigatorProvider.get());
    injectVideoViewModelFactory(instance, videoViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorroro.calendar.event.write.WriteFlowCalendarEventBottomSheetDialogFragment.placeSearchNavigator")
  public static void injectPlaceSearchNavigator(
      WriteFlowCalendarEventBottomSheetDialogFragment instance,
      PlaceSearchNavigator placeSearchNavigator) {
    // Overwrites any value already in the field, so a second injection replaces the first values.
    instance.placeSearchNavigator = placeSearchNavigator;
  }

  @InjectedFieldSignature("com.dorroro.calendar.event.write.WriteFlowCalendarEventBottomSheetDialogFragment.attendeeNavigator")
  public static void injectAttendeeNavigator(
      WriteFlowCalendarEventBottomSheetDialogFragment instance, AttendeeNavigator attendeeNavigator) {
    instance.attendeeNavigator = attendeeNavigator;
  }

  @InjectedFieldSignature("com.dorroro.calendar.event.write.WriteFlowCalendarEventBottomSheetDialogFragment.timezoneNavigator")
  public static void injectTimezoneNavigator(
      WriteFlowCalendarEventBottomSheetDialogFragment instance,
      TimeZoneNavigator timezoneNavigator) {
    instance.timezoneNavigator = timezoneNavigator;
  }

  @InjectedFieldSignature("com.dorroro.calendar.event.write.WriteFlowCalendarEventBottomSheetDialogFragment.videoViewModelFactory")
  public static void injectVideoViewModelFactory(
      WriteFlowCalendarEventBottomSheetDialogFragment instance,
      VideoViewModelFactory videoViewModelFactory) {
    // Like the other inject methods, it assigns the value without checking it for null.
    instance.videoViewModelFactory = videoViewModelFactory;
  }
}
