package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install WriteCalendarEventDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.calendar.miraeasset.datasource.WriteCalendarEventDataSourceModule"})
public class _com_brilalin_bizplay_collabo_calendar_miraeasset_datasource_WriteCalendarEventDataSourceModule {
}
