package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the WriteScheduleFragment_GeneratedInjector entry point with FragmentComponent; the
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.FragmentComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleFragment_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_content_template_schedule_WriteScheduleFragment_GeneratedInjector {
}
