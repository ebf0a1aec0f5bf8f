/*
 * Entry point through which Hilt's activity component injects fields into an
 * EcommerceProductInfoPopup. Hilt_EcommerceProductInfoPopup casts its component to this type and
 * calls the single method.
 */
package com.ui.screen.ecommerce;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EcommerceProductInfoPopup.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface EcommerceProductInfoPopup_GeneratedInjector {
  void injectEcommerceProductInfoPopup(EcommerceProductInfoPopup ecommerceProductInfoPopup);
}
