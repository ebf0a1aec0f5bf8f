package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs FlowCalendarViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.dorroro.calendar.main.viewmodel.FlowCalendarViewModel_HiltModules.KeyModule"})
public class _com_dorroro_calendar_main_viewmodel_FlowCalendarViewModel_HiltModules_KeyModule {
}
