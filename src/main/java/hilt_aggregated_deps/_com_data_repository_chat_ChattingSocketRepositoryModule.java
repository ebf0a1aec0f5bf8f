/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install
 * ChattingSocketRepositoryModule into the SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.data.repository.chat.ChattingSocketRepositoryModule"})
public class _com_data_repository_chat_ChattingSocketRepositoryModule {
}
