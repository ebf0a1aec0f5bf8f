package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install WriteCalendarEventRepositoryModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.calendar.miraeasset.repository.WriteCalendarEventRepositoryModule"})
public class _com_brilalin_bizplay_collabo_calendar_miraeasset_repository_WriteCalendarEventRepositoryModule {
}
