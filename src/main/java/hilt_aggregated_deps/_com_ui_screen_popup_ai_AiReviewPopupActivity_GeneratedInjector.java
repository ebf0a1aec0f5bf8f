package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the AiReviewPopupActivity_GeneratedInjector entry point with ActivityComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.ui.screen.popup.ai.AiReviewPopupActivity_GeneratedInjector"})
public class _com_ui_screen_popup_ai_AiReviewPopupActivity_GeneratedInjector {
}
