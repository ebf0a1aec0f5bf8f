package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs PlaceSearchViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"team.flow.feature.place.search.PlaceSearchViewModel_HiltModules.KeyModule"})
public class _team_flow_feature_place_search_PlaceSearchViewModel_HiltModules_KeyModule {
}
