package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs WriteTodoViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.template.todo.viewmodel.WriteTodoViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_template_todo_viewmodel_WriteTodoViewModel_HiltModules_BindsModule {
}
