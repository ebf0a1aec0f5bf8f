package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ImageEditorActivity_GeneratedInjector entry point with ActivityComponent; the body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.ui.screen.image.ImageEditorActivity_GeneratedInjector"})
public class _com_ui_screen_image_ImageEditorActivity_GeneratedInjector {
}
