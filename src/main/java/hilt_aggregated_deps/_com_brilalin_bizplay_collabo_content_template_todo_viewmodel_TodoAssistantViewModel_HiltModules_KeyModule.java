package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs TodoAssistantViewModel_HiltModules.KeyModule into ActivityRetainedComponent; the class
 * body stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ActivityRetainedComponent"}, modules = {"com.brilalin.bizplay.collabo.content.template.todo.viewmodel.TodoAssistantViewModel_HiltModules.KeyModule"})
public class _com_brilalin_bizplay_collabo_content_template_todo_viewmodel_TodoAssistantViewModel_HiltModules_KeyModule {
}
