package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SearchListViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.content.searchlist.SearchListViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_content_searchlist_SearchListViewModel_HiltModules_KeyModule {
}
