/*
 * Exposes the survey answer-link lookup to callers by passing each request straight to the remote
 * data source and returning its Flow unchanged. A nested Hilt module makes this class the app-wide
 * single SurveyRepository.
 */
package com.brilalin.bizplay.collabo.content.survey.repository

import com.brilalin.bizplay.collabo.content.survey.data.RequestActFindSurveyAnswerLink
import com.brilalin.bizplay.collabo.content.survey.data.ResponseActFindSurveyAnswerLink
import com.brilalin.bizplay.collabo.content.survey.repository.datasource.SurveyRemoteDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

class SurveyRepositoryImpl @Inject constructor(
    private val surveyRemoteDataSource: SurveyRemoteDataSource
) : SurveyRepository{

    /**
     * Adds no mapping, caching or error handling, so any failure from the remote call reaches the
     * collector as is.
     */
    override suspend fun requestFindSurveyAnswerLink(request: RequestActFindSurveyAnswerLink): Flow<ResponseActFindSurveyAnswerLink> = surveyRemoteDataSource.requestFindSurveyAnswerLink(request)

    @Module
    @InstallIn(SingletonComponent::class)
    abstract class SurveyRepositoryModule {

        // Hilt supplies one shared instance wherever SurveyRepository is injected, built from the
        // @Inject constructor.
        @Singleton
        @Binds
        abstract fun bindSurveyRepository(
            repositoryImpl: SurveyRepositoryImpl
        ): SurveyRepository
    }
}
