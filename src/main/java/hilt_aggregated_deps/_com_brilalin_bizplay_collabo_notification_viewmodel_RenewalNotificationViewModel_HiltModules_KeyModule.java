package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs RenewalNotificationViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the
 * class body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.notification.viewmodel.RenewalNotificationViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_notification_viewmodel_RenewalNotificationViewModel_HiltModules_KeyModule {
}
