package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install HiltWrapper_PlaceNavigatorModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.dorroro.place.di.HiltWrapper_PlaceNavigatorModule"})
public class _com_dorroro_place_di_HiltWrapper_PlaceNavigatorModule {
}
