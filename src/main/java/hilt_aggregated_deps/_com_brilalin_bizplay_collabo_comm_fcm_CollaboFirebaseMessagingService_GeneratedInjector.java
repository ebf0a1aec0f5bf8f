package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the CollaboFirebaseMessagingService_GeneratedInjector entry point with
 * ServiceComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ServiceComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.comm.fcm.CollaboFirebaseMessagingService_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_comm_fcm_CollaboFirebaseMessagingService_GeneratedInjector {
}
