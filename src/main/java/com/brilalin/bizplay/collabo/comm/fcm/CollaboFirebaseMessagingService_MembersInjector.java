/*
 * Fills the six injectable fields of CollaboFirebaseMessagingService. The constructor, or the
 * equivalent static create, stores one javax.inject Provider per dependency. injectMembers asks
 * each provider for a value and hands it to the matching static inject method, which writes it
 * straight into the service's field. The static methods can also be called on their own to set a
 * single field. Nothing is cached here, so every injectMembers call does a fresh get() on all six
 * providers, and whether that yields new or shared objects depends on each provider.
 */
package com.brilalin.bizplay.collabo.comm.fcm;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.media.AudioManager;

import androidx.core.app.NotificationManagerCompat;

import com.brilalin.bizplay.collabo.comm.util.LogoutService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CollaboFirebaseMessagingService_MembersInjector implements MembersInjector<CollaboFirebaseMessagingService> {
  // Providers are kept instead of values, so the dependencies are resolved only when injectMembers
  // runs, not when this injector is built.
  public final Provider<AudioManager> audioManagerProvider;

  public final Provider<ActivityManager> activityManagerProvider;

  public final Provider<NotificationManager> notificationManagerProvider;

  public final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  public final Provider<FlowNotificationManager> flowNotificationManagerProvider;

  public final Provider<LogoutService> logoutServiceProvider;

  public CollaboFirebaseMessagingService_MembersInjector(Provider<AudioManager> audioManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<FlowNotificationManager> flowNotificationManagerProvider,
      Provider<LogoutService> logoutServiceProvider) {
    this.audioManagerProvider = audioManagerProvider;
    this.activityManagerProvider = activityManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.flowNotificationManagerProvider = flowNotificationManagerProvider;
    this.logoutServiceProvider = logoutServiceProvider;
  }

  // Takes the same arguments in the same order as the constructor and returns the result typed
  // only as the MembersInjector interface.
  public static MembersInjector<CollaboFirebaseMessagingService> create(
      Provider<AudioManager> audioManagerProvider,
      Provider<ActivityManager> activityManagerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<FlowNotificationManager> flowNotificationManagerProvider,
      Provider<LogoutService> logoutServiceProvider) {
    return new CollaboFirebaseMessagingService_MembersInjector(audioManagerProvider, activityManagerProvider, notificationManagerProvider, notificationManagerCompatProvider, flowNotificationManagerProvider, logoutServiceProvider);
  }

  @Override
  public void injectMembers(CollaboFirebaseMessagingService instance) {
    // Fields are set in declaration order: audio, activity, notification, compat, flow
    // notification, logout. Each get() runs just before its field is written, so if a provider
    // throws, the fields set earlier stay set and the later ones are left untouched.
    injectAudioManager(instance, audioManagerProvider.get());
    injectActivityManager(instance, activityManagerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
    injectFlowNotificationManager(instance, flowNotificationManagerProvider.get());
    injectLogoutService(instance, logoutServiceProvider.get());
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingService.audioManager")
  public static void injectAudioManager(CollaboFirebaseMessagingService instance,
      AudioManager audioManager) {
    // The field is written directly, so audioManager on the service must not be private; this
    // class sits in the same package, so package-private access is enough. The same holds for the
    // five other inject methods.
    instance.audioManager = audioManager;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingService.activityManager")
  public static void injectActivityManager(CollaboFirebaseMessagingService instance,
      ActivityManager activityManager) {
    instance.activityManager = activityManager;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingService.notificationManager")
  public static void injectNotificationManager(CollaboFirebaseMessagingService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingService.notificationManagerCompat")
  public static void injectNotificationManagerCompat(CollaboFirebaseMessagingService instance,
      NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingService.flowNotificationManager")
  public static void injectFlowNotificationManager(CollaboFirebaseMessagingService instance,
      FlowNotificationManager flowNotificationManager) {
    instance.flowNotificationManager = flowNotificationManager;
  }

  @InjectedFieldSignature("com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingService.logoutService")
  public static void injectLogoutService(CollaboFirebaseMessagingService instance,
      LogoutService logoutService) {
    // Last step of injectMembers. Code in the service that reads any of the six fields has to run
    // only after this call has returned.
    instance.logoutService = logoutService;
  }
}
