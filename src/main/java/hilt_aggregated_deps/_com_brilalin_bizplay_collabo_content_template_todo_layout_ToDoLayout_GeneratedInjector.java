package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Registers the ToDoLayout_GeneratedInjector entry point with ViewComponent; the body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewComponent"}, entryPoints = {"com.brilalin.bizplay.collabo.content.template.todo.layout.ToDoLayout_GeneratedInjector"})
public class _com_brilalin_bizplay_collabo_content_template_todo_layout_ToDoLayout_GeneratedInjector {
}
