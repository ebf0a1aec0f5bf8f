/*
 * Hilt entry point in the fragment component; NotificationFragment's injection goes through this
 * interface once the component is cast to it.
 */
package com.brilalin.bizplay.collabo.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationFragment_GeneratedInjector {
  /**
   * Injects the given fragment's fields from the fragment component.
   */
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
