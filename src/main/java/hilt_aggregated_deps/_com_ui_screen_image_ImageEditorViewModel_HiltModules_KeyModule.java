package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs ImageEditorViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.ui.screen.image.ImageEditorViewModel_HiltModules.KeyModule"})
public class _com_ui_screen_image_ImageEditorViewModel_HiltModules_KeyModule {
}
