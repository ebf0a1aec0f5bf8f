/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install the
 * CalendarSelectionViewModel KeyModule into the ActivityRetainedComponent, which outlives
 * configuration changes.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.dorroro.calendar.event.calendarselection.CalendarSelectionViewModel_HiltModules.KeyModule"})
public class _com_dorroro_calendar_event_calendarselection_CalendarSelectionViewModel_HiltModules_KeyModule {
}
