package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install PushNotificationSettingRemoteDataSourceModule into SingletonComponent; the
 * annotation carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.repository.datasource.PushNotificationSettingRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_content_repository_datasource_PushNotificationSettingRemoteDataSourceModule {
}
