package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs NotificationViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.notification.viewmodel.NotificationViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_notification_viewmodel_NotificationViewModel_HiltModules_BindsModule {
}
