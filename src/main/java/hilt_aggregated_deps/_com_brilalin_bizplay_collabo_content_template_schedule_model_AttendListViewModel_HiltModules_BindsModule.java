package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs AttendListViewModel_HiltModules.BindsModule into ViewModelComponent; the class body
 * stays empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_template_schedule_model_AttendListViewModel_HiltModules_BindsModule {
}
