package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CalendarEventListViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarEventListViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_calendar_miraeasset_viewmodel_CalendarEventListViewModel_HiltModules_KeyModule {
}
