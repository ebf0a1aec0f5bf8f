package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the AiSalesReportActivity_GeneratedInjector entry point with ActivityComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.ui.screen.ecommerce.ai.AiSalesReportActivity_GeneratedInjector"})
public class _com_ui_screen_ecommerce_ai_AiSalesReportActivity_GeneratedInjector {
}
