package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install DetailRemoteDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.detail.repository.remote.DetailRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_content_detail_repository_remote_DetailRemoteDataSourceModule {
}
