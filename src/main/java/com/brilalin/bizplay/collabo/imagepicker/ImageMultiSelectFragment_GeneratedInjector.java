/*
 * Declares the Hilt entry point in the fragment component that performs field injection into
 * ImageMultiSelectFragment.
 */
package com.brilalin.bizplay.collabo.imagepicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImageMultiSelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImageMultiSelectFragment_GeneratedInjector {
  /**
   * Called exactly once per fragment by Hilt_ImageMultiSelectFragment.inject.
   */
  void injectImageMultiSelectFragment(ImageMultiSelectFragment imageMultiSelectFragment);
}
