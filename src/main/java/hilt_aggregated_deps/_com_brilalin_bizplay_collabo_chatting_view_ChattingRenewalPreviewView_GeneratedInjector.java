package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ChattingRenewalPreviewView_GeneratedInjector entry point with ViewComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.chatting.view.ChattingRenewalPreviewView_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_chatting_view_ChattingRenewalPreviewView_GeneratedInjector {
}
