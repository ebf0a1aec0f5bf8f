package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ProjectSelectionActivity_GeneratedInjector entry point with ActivityComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.main.home.project.ProjectSelectionActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_main_home_project_ProjectSelectionActivity_GeneratedInjector {
}
