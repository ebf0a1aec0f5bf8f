/*
 * Entry point through which Hilt's fragment component injects fields into an
 * EcommerceProductSearchBottomSheetDialogFragment.
 * Hilt_EcommerceProductSearchBottomSheetDialogFragment casts its component to this type and calls
 * the single method.
 */
package com.ui.screen.ecommerce;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EcommerceProductSearchBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface EcommerceProductSearchBottomSheetDialogFragment_GeneratedInjector {
  void injectEcommerceProductSearchBottomSheetDialogFragment(EcommerceProductSearchBottomSheetDialogFragment ecommerceProductSearchBottomSheetDialogFragment);
}
