/*
 * Fills the videoViewModelFactory field of a DetailFlowCalendarEventFragment. create wraps the
 * provider. injectMembers takes one value from it per call and hands that value to the static
 * injectVideoViewModelFactory, which assigns the field.
 */
package com.dorroro.calendar.event.detail;

import com.brilalin.bizplay.collabo.video.VideoViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DetailFlowCalendarEventFragment_MembersInjector implements MembersInjector<DetailFlowCalendarEventFragment> {
  public final Provider<VideoViewModelFactory> videoViewModelFactoryProvider;

  public DetailFlowCalendarEventFragment_MembersInjector(
      Provider<VideoViewModelFactory> videoViewModelFactoryProvider) {
    this.videoViewModelFactoryProvider = videoViewModelFactoryProvider;
  }

  public static MembersInjector<DetailFlowCalendarEventFragment> create(
      Provider<VideoViewModelFactory> videoViewModelFactoryProvider) {
    return new DetailFlowCalendarEventFragment_MembersInjector(videoViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailFlowCalendarEventFragment instance) {
    // The provider is read again on each call, so injecting twice replaces the field with whatever
    // the provider returns the second time.
    injectVideoViewModelFactory(instance, videoViewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the fragment's field must remain visible from this package. The
   * annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.dorroro.calendar.event.detail.DetailFlowCalendarEventFragment.videoViewModelFactory")
  public static void injectVideoViewModelFactory(DetailFlowCalendarEventFragment instance,
      VideoViewModelFactory videoViewModelFactory) {
    instance.videoViewModelFactory = videoViewModelFactory;
  }
}
