/*
 * Reads and writes the developer switches through DevSettingDataSource. Every read maps one field
 * out of the same devSetting flow, and every write goes to the setter for that switch. Because all
 * reads come from that one flow, the list built in getDevSettings takes its three values from a
 * single emission.
 */
package core.data.repository

import core.datastore.datasource.DevSettingDataSource
import core.domain.repository.DevSettingRepository
import core.model.DeveloperSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class DevSettingRepositoryImpl @Inject constructor(
    private val devSettingDataSource: DevSettingDataSource
) : DevSettingRepository {
    override fun flowLogEnable(): Flow<Boolean> = devSettingDataSource.devSetting.map { it.logEnable }

    override suspend fun updateLogEnable(isEnable: Boolean) = devSettingDataSource.setLogEnable(isEnable)

    override fun flowEditorLogEnable(): Flow<Boolean> = devSettingDataSource.devSetting.map { it.editorLogEnable }

    override suspend fun updateEditorLogEnable(isEnable: Boolean) = devSettingDataSource.setEditorLogEnable(isEnable)

    /**
     * One entry per switch, titled by its type name, in the order of DeveloperSettings.TYPE.
     */
    override fun getDevSettings(): Flow<List<DeveloperSettings>> = devSettingDataSource.devSetting.map {
        // Each entry is written out by hand, so a new TYPE constant needs its own line here;
        // nothing loops over TYPE.
        listOf(
            DeveloperSettings(DeveloperSettings.TYPE.LOG_ENABLE.name, it.logEnable, DeveloperSettings.TYPE.LOG_ENABLE),
            DeveloperSettings(DeveloperSettings.TYPE.EDITOR_LOG_ENABLE.name, it.editorLogEnable, DeveloperSettings.TYPE.EDITOR_LOG_ENABLE),
            DeveloperSettings(DeveloperSettings.TYPE.GALLERY_EDIT_ENABLE.name, it.galleryEditEnable, DeveloperSettings.TYPE.GALLERY_EDIT_ENABLE),
        )
    }

    /**
     * first() suspends until one emission arrives and then stops collecting, giving a one-off
     * value instead of a stream.
     */
    override suspend fun getGalleryEditEnable(): Boolean = devSettingDataSource.devSetting.first().galleryEditEnable

    override suspend fun updateGalleryEditEnable(isEnable: Boolean) = devSettingDataSource.setGalleryEditEnable(isEnable)

    override suspend fun clearDeveloperSettings() = devSettingDataSource.clearDataStore()
}
