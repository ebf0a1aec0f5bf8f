/*
 * Developer settings contract: the log and editor-log flags are observed as Flows and written with
 * suspend calls, while the gallery-edit flag is read once by a suspend call.
 */
package core.domain.repository

import core.model.DeveloperSettings
import kotlinx.coroutines.flow.Flow

interface DevSettingRepository {
    fun flowLogEnable(): Flow<Boolean>

    suspend fun updateLogEnable(isEnable: Boolean)

    fun flowEditorLogEnable(): Flow<Boolean>

    suspend fun updateEditorLogEnable(isEnable: Boolean)

    fun getDevSettings(): Flow<List<DeveloperSettings>>

    suspend fun getGalleryEditEnable(): Boolean

    suspend fun updateGalleryEditEnable(isEnable: Boolean)

    suspend fun clearDeveloperSettings()
}
