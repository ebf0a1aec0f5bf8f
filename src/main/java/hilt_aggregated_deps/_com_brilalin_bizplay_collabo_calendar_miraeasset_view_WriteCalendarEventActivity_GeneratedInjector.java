package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the WriteCalendarEventActivity_GeneratedInjector entry point with ActivityComponent;
 * the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_calendar_miraeasset_view_WriteCalendarEventActivity_GeneratedInjector {
}
