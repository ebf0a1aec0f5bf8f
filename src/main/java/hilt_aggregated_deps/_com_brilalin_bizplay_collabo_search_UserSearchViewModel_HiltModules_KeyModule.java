package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs UserSearchViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.search.UserSearchViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_search_UserSearchViewModel_HiltModules_KeyModule {
}
