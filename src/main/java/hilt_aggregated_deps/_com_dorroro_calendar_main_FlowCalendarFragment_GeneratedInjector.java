package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the FlowCalendarFragment_GeneratedInjector entry point with FragmentComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.dorroro.calendar.main.FlowCalendarFragment_GeneratedInjector"})
public class _com_dorroro_calendar_main_FlowCalendarFragment_GeneratedInjector {
}
