/*
 * Performs the survey answer-link network call as a cold Flow that emits one response. The request
 * is first passed through FlowApiUtils.addCommonData together with the application context, and
 * the call then runs on the IO dispatcher. A nested Hilt module binds this class as the singleton
 * SurveyRemoteDataSource.
 */
package com.brilalin.bizplay.collabo.content.survey.repository.datasource

import android.content.Context
import com.brilalin.bizplay.collabo.content.survey.data.RequestActFindSurveyAnswerLink
import com.brilalin.bizplay.collabo.content.survey.data.ResponseActFindSurveyAnswerLink
import com.brilalin.bizplay.collabo.retrofit.flow.FlowService
import core.data.utils.FlowApiUtils
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class SurveyRemoteDataSourceImpl @Inject constructor(
    private val flowService: FlowService,
    @ApplicationContext private val context: Context,
) : SurveyRemoteDataSource {

    /**
     * The flow builder is cold: nothing is sent until collection, and each new collection repeats
     * the call.
     */
    override suspend fun requestFindSurveyAnswerLink(request: RequestActFindSurveyAnswerLink): Flow<ResponseActFindSurveyAnswerLink> = flow {
        emit(
            flowService.requestFindSurveyAnswerLink(
                FlowApiUtils.addCommonData(
                    context,
                    request,
                    request.apiKey
                )
            )
        )
    }.flowOn(Dispatchers.IO)

    @Module
    @InstallIn(SingletonComponent::class)
    abstract class SurveyRemoteDataSourceModule {
        // Singleton scope means every injection point shares one instance.
        @Singleton
        @Binds
        abstract fun bindSurveyRemoteDataSource(
            repositoryImpl: SurveyRemoteDataSourceImpl
        ): SurveyRemoteDataSource
    }
}
