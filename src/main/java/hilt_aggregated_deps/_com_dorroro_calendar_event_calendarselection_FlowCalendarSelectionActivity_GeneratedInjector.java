/*
 * Empty marker whose AggregatedDeps annotation registers the FlowCalendarSelectionActivity
 * injector as an entry point of Hilt's ActivityComponent for that activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.dorroro.calendar.event.calendarselection.FlowCalendarSelectionActivity_GeneratedInjector"})
public class _com_dorroro_calendar_event_calendarselection_FlowCalendarSelectionActivity_GeneratedInjector {
}
