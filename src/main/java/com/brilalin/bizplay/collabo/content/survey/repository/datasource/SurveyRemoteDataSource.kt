/*
 * Has the same suspend signature as SurveyRepository, Flow included, so the remote result already
 * arrives as a stream of responses.
 */
package com.brilalin.bizplay.collabo.content.survey.repository.datasource

import com.brilalin.bizplay.collabo.content.survey.data.RequestActFindSurveyAnswerLink
import com.brilalin.bizplay.collabo.content.survey.data.ResponseActFindSurveyAnswerLink
import kotlinx.coroutines.flow.Flow

interface SurveyRemoteDataSource {
    suspend fun requestFindSurveyAnswerLink(request: RequestActFindSurveyAnswerLink): Flow<ResponseActFindSurveyAnswerLink>
}
