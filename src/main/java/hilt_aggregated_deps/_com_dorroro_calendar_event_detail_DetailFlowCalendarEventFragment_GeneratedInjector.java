/*
 * Empty marker whose AggregatedDeps annotation registers the DetailFlowCalendarEventFragment
 * injector as an entry point of Hilt's FragmentComponent for fragments.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.dorroro.calendar.event.detail.DetailFlowCalendarEventFragment_GeneratedInjector"})
public class _com_dorroro_calendar_event_detail_DetailFlowCalendarEventFragment_GeneratedInjector {
}
