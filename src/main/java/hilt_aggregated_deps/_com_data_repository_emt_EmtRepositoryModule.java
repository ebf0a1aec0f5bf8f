package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install EmtRepositoryModule into SingletonComponent; the annotation carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.data.repository.emt.EmtRepositoryModule"})
public class _com_data_repository_emt_EmtRepositoryModule {
}
