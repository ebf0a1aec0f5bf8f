package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install FlowNotificationModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.comm.fcm.FlowNotificationModule"})
public class _com_brilalin_bizplay_collabo_comm_fcm_FlowNotificationModule {
}
