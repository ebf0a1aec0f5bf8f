package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the WriteScheduleActivity_GeneratedInjector entry point with ActivityComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_content_template_schedule_WriteScheduleActivity_GeneratedInjector {
}
