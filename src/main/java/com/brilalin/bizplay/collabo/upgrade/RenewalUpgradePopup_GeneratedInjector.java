/*
 * Hilt entry point in the activity component; calling injectRenewalUpgradePopup fills the popup's
 * injected members from that component.
 */
package com.brilalin.bizplay.collabo.upgrade;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewalUpgradePopup.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RenewalUpgradePopup_GeneratedInjector {
  void injectRenewalUpgradePopup(RenewalUpgradePopup renewalUpgradePopup);
}
