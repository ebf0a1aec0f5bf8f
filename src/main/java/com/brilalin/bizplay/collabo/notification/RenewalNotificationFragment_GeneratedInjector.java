/*
 * Hilt entry point installed in the fragment component; casting the component to it lets
 * RenewalNotificationFragment receive its injected fields.
 */
package com.brilalin.bizplay.collabo.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewalNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenewalNotificationFragment_GeneratedInjector {
  /**
   * Injects the given fragment's members from the component.
   */
  void injectRenewalNotificationFragment(RenewalNotificationFragment renewalNotificationFragment);
}
