/*
 * Empty marker whose AggregatedDeps annotation tells Hilt to install ParsingDataSourceModule into
 * the SingletonComponent.
 */
package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.data.remote.datasource.parsing.ParsingDataSourceModule"})
public class _com_data_remote_datasource_parsing_ParsingDataSourceModule {
}
