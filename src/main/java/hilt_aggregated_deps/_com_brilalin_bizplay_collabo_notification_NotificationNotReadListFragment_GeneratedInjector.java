package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the NotificationNotReadListFragment_GeneratedInjector entry point with
 * FragmentComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.notification.NotificationNotReadListFragment_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_notification_NotificationNotReadListFragment_GeneratedInjector {
}
