package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the EcommerceProductInfoPopup_GeneratedInjector entry point with ActivityComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.ui.screen.ecommerce.EcommerceProductInfoPopup_GeneratedInjector"})
public class _com_ui_screen_ecommerce_EcommerceProductInfoPopup_GeneratedInjector {
}
