/*
 * Forwards editor-version requests straight to the version-check data source. Its flow of wrapped
 * responses is returned unchanged, so callers see the data source's emissions and errors directly.
 */
package com.data.repository.version

import com.data.remote.datasource.version.VersionCheckDataSource
import com.domain.repository.VersionCheckRepository
import core.data.model.BaseResponseK
import core.model.version.RequestFlowWsVerR001
import core.model.version.ResponseFlowWsVerR001
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class VersionCheckRepositoryImpl @Inject constructor(
    private val versionCheckDataSource: VersionCheckDataSource,
) : VersionCheckRepository {

    override suspend fun getEditorVersion(request: RequestFlowWsVerR001): Flow<BaseResponseK<ResponseFlowWsVerR001>> {
        return versionCheckDataSource.getEditorVersion(request)
    }
}
