/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install the DetailEventViewModel
 * KeyModule into the ActivityRetainedComponent of each activity.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.dorroro.calendar.event.detail.DetailEventViewModel_HiltModules.KeyModule"})
public class _com_dorroro_calendar_event_detail_DetailEventViewModel_HiltModules_KeyModule {
}
