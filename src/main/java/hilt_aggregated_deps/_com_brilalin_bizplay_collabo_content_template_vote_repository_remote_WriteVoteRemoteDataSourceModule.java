package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install WriteVoteRemoteDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.template.vote.repository.remote.WriteVoteRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_content_template_vote_repository_remote_WriteVoteRemoteDataSourceModule {
}
