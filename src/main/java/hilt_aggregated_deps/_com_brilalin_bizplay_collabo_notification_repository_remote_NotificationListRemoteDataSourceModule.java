package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install NotificationListRemoteDataSourceModule into SingletonComponent; the annotation
 * carries everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.notification.repository.remote.NotificationListRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_notification_repository_remote_NotificationListRemoteDataSourceModule {
}
