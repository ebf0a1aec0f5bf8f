package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs CalendarEventListPagerViewModel_HiltModules.BindsModule into ViewModelComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.CalendarEventListPagerViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_calendar_miraeasset_viewmodel_CalendarEventListPagerViewModel_HiltModules_BindsModule {
}
