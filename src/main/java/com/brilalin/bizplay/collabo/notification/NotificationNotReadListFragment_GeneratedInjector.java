/*
 * Hilt entry point in the fragment component through which NotificationNotReadListFragment
 * receives its injected fields once the component is cast to this interface.
 */
package com.brilalin.bizplay.collabo.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationNotReadListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationNotReadListFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected members.
   */
  void injectNotificationNotReadListFragment(NotificationNotReadListFragment notificationNotReadListFragment);
}
