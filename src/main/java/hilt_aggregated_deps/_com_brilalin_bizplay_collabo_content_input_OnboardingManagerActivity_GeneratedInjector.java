package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the OnboardingManagerActivity_GeneratedInjector entry point with ActivityComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.content.input.OnboardingManagerActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_content_input_OnboardingManagerActivity_GeneratedInjector {
}
