package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ScheduleLayout_GeneratedInjector entry point with ViewComponent; the body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.content.template.schedule.layout.ScheduleLayout_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_content_template_schedule_layout_ScheduleLayout_GeneratedInjector {
}
