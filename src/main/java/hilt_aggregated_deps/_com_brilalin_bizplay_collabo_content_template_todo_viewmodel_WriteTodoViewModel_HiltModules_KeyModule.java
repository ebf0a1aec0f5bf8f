package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WriteTodoViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.content.template.todo.viewmodel.WriteTodoViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_content_template_todo_viewmodel_WriteTodoViewModel_HiltModules_KeyModule {
}
