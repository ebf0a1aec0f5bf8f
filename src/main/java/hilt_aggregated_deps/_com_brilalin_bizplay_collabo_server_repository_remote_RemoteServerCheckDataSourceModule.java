package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install RemoteServerCheckDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.server.repository.remote.RemoteServerCheckDataSourceModule"})
public class _com_brilalin_bizplay_collabo_server_repository_remote_RemoteServerCheckDataSourceModule {
}
