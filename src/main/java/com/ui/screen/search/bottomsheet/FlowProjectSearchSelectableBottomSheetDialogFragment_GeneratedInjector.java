/*
 * Entry point that Hilt's fragment component implements to fill the injected members of
 * FlowProjectSearchSelectableBottomSheetDialogFragment from that fragment's own component.
 */
package com.ui.screen.search.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlowProjectSearchSelectableBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FlowProjectSearchSelectableBottomSheetDialogFragment_GeneratedInjector {
  void injectFlowProjectSearchSelectableBottomSheetDialogFragment(FlowProjectSearchSelectableBottomSheetDialogFragment flowProjectSearchSelectableBottomSheetDialogFragment);
}
