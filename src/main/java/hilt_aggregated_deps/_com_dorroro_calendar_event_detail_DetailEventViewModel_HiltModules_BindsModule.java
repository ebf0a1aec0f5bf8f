/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install the DetailEventViewModel
 * BindsModule into the ViewModelComponent for view models.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.dorroro.calendar.event.detail.DetailEventViewModel_HiltModules.BindsModule"})
public class _com_dorroro_calendar_event_detail_DetailEventViewModel_HiltModules_BindsModule {
}
