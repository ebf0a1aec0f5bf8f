package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs EcommerceViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.ecommerce.EcommerceViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_ecommerce_EcommerceViewModel_HiltModules_KeyModule {
}
