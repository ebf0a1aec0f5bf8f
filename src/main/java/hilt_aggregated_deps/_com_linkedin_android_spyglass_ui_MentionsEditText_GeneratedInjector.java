package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the MentionsEditText_GeneratedInjector entry point with ViewComponent; the body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewComponent"}, entryPoints = {"com.linkedin.android.spyglass.ui.MentionsEditText_GeneratedInjector"})
public class _com_linkedin_android_spyglass_ui_MentionsEditText_GeneratedInjector {
}
