/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install the
 * CalendarSelectionViewModel BindsModule into the ViewModelComponent, where view models are bound.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.dorroro.calendar.event.calendarselection.CalendarSelectionViewModel_HiltModules.BindsModule"})
public class _com_dorroro_calendar_event_calendarselection_CalendarSelectionViewModel_HiltModules_BindsModule {
}
