package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the WriteFlowCalendarEventBottomSheetDialogFragment_GeneratedInjector entry point with
 * FragmentComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.dorroro.calendar.event.write.WriteFlowCalendarEventBottomSheetDialogFragment_GeneratedInjector"})
public class _com_dorroro_calendar_event_write_WriteFlowCalendarEventBottomSheetDialogFragment_GeneratedInjector {
}
