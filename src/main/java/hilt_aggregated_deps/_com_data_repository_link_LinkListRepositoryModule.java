/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install LinkListRepositoryModule into
 * SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.data.repository.link.LinkListRepositoryModule"})
public class _com_data_repository_link_LinkListRepositoryModule {
}
