package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install PostUrlRemoteDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.eventbus.posturl.PostUrlRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_eventbus_posturl_PostUrlRemoteDataSourceModule {
}
