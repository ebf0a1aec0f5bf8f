package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * Lets Hilt install SurveyRemoteDataSourceModule into SingletonComponent; the annotation carries
 * everything.
 */
@AggregatedDeps(components = {"dagger.hilt.components.SingletonComponent"}, modules = {"com.brilalin.bizplay.collabo.content.survey.repository.datasource.SurveyRemoteDataSourceImpl.SurveyRemoteDataSourceModule"})
public class _com_brilalin_bizplay_collabo_content_survey_repository_datasource_SurveyRemoteDataSourceImpl_SurveyRemoteDataSourceModule {
}
