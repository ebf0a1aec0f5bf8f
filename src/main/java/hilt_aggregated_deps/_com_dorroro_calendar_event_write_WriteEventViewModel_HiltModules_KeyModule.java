package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WriteEventViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.dorroro.calendar.event.write.WriteEventViewModel_HiltModules.KeyModule"})
public class _com_dorroro_calendar_event_write_WriteEventViewModel_HiltModules_KeyModule {
}
