package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the FlowProjectSearchSelectableBottomSheetDialogFragment_GeneratedInjector entry point
 * with FragmentComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.ui.screen.search.bottomsheet.FlowProjectSearchSelectableBottomSheetDialogFragment_GeneratedInjector"})
public class _com_ui_screen_search_bottomsheet_FlowProjectSearchSelectableBottomSheetDialogFragment_GeneratedInjector {
}
