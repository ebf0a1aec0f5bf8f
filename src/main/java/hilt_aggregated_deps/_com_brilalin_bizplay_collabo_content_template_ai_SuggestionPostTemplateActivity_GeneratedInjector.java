package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the SuggestionPostTemplateActivity_GeneratedInjector entry point with
 * ActivityComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.content.template.ai.SuggestionPostTemplateActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_content_template_ai_SuggestionPostTemplateActivity_GeneratedInjector {
}
