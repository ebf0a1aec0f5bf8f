package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs EcommerceViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.ecommerce.EcommerceViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_ecommerce_EcommerceViewModel_HiltModules_BindsModule {
}
