package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install FileUploadRepositoryModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.file.repository.FileUploadRepositoryModule"})
public class _com_brilalin_bizplay_collabo_file_repository_FileUploadRepositoryModule {
}
