package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ImageEditorViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.ui.screen.image.ImageEditorViewModel_HiltModules.BindsModule"})
public class _com_ui_screen_image_ImageEditorViewModel_HiltModules_BindsModule {
}
