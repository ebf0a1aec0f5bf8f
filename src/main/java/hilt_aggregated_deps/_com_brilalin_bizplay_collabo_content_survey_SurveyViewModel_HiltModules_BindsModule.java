package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Installs SurveyViewModel_HiltModules.BindsModule into ViewModelComponent; the class body stays
 * empty.
 */
@AggregatedDeps(components = {"dagger.hilt.android.components.ViewModelComponent"}, modules = {"com.brilalin.bizplay.collabo.content.survey.SurveyViewModel_HiltModules.BindsModule"})
public class _com_brilalin_bizplay_collabo_content_survey_SurveyViewModel_HiltModules_BindsModule {
}
