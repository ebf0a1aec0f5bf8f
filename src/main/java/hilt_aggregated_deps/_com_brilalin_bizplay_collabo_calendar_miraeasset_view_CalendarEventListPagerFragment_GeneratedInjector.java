package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the CalendarEventListPagerFragment_GeneratedInjector entry point with
 * FragmentComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.calendar.miraeasset.view.CalendarEventListPagerFragment_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_calendar_miraeasset_view_CalendarEventListPagerFragment_GeneratedInjector {
}
