package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install FileViewerRemoteDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.data.remote.datasource.file.FileViewerRemoteDataSourceModule"})
public class _com_data_remote_datasource_file_FileViewerRemoteDataSourceModule {
}
