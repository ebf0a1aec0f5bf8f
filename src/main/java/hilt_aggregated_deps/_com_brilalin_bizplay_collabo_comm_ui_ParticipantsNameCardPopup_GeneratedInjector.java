package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ParticipantsNameCardPopup_GeneratedInjector entry point with ActivityComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_comm_ui_ParticipantsNameCardPopup_GeneratedInjector {
}
