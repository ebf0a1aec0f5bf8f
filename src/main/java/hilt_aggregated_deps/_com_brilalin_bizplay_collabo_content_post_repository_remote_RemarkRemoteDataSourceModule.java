package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install RemarkRemoteDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.post.repository.remote.RemarkRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_content_post_repository_remote_RemarkRemoteDataSourceModule {
}
