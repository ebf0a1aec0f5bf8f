/*
 * Declares the entry point installed in the fragment component. The base fragment casts its
 * component to this type and calls the method to inject the fragment's fields.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point used to inject PublicLinkBottomSheetDialogFragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PublicLinkBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
public interface PublicLinkBottomSheetDialogFragment_GeneratedInjector {
  void injectPublicLinkBottomSheetDialogFragment(
      PublicLinkBottomSheetDialogFragment publicLinkBottomSheetDialogFragment);
}
