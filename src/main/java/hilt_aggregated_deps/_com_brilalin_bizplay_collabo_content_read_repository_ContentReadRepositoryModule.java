package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install ContentReadRepositoryModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.read.repository.ContentReadRepositoryModule"})
public class _com_brilalin_bizplay_collabo_content_read_repository_ContentReadRepositoryModule {
}
