package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install SearchListRemoteDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.searchlist.repository.remote.SearchListRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_content_searchlist_repository_remote_SearchListRemoteDataSourceModule {
}
