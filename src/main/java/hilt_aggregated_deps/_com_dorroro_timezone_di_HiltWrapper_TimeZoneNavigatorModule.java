package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install HiltWrapper_TimeZoneNavigatorModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.dorroro.timezone.di.HiltWrapper_TimeZoneNavigatorModule"})
public class _com_dorroro_timezone_di_HiltWrapper_TimeZoneNavigatorModule {
}
