/*
 * Entry point that Hilt's fragment component implements to fill the injected members of
 * FlowUserTypeSelectableBottomSheetDialogFragment from that fragment's own component.
 */
package com.ui.screen.search.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlowUserTypeSelectableBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlowUserTypeSelectableBottomSheetDialogFragment_GeneratedInjector {
  void injectFlowUserTypeSelectableBottomSheetDialogFragment(FlowUserTypeSelectableBottomSheetDialogFragment flowUserTypeSelectableBottomSheetDialogFragment);
}
