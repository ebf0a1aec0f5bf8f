package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the SearchListFragment_GeneratedInjector entry point with FragmentComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.content.searchlist.SearchListFragment_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_content_searchlist_SearchListFragment_GeneratedInjector {
}
