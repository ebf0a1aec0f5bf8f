package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install SearchListRepositoryModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.searchlist.repository.SearchListRepositoryModule"})
public class _com_brilalin_bizplay_collabo_content_searchlist_repository_SearchListRepositoryModule {
}
