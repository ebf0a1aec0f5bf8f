/*
 * Exposes three boolean developer switches, kept in a Preferences DataStore, as one DevSetting
 * flow and lets callers set each switch separately. Reads map every preferences snapshot to a
 * DevSetting. The two log switches are written through safeEdit with the class tag, while the
 * gallery switch uses a plain edit.
 */
package core.datastore.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import core.datastore.di.DevSettingPreference
import core.datastore.model.DevSetting
import core.datastore.utils.clearStores
import core.datastore.utils.safeEdit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class DevSettingDataSource @Inject constructor(
    @DevSettingPreference
    private val dataStore: DataStore<Preferences>
) {
    /**
     * Used only as the argument to safeEdit in the two log setters.
     */
    private val tag = "DevSettingDataSource"

    object PreferencesKey {
        val logEnableKey = booleanPreferencesKey("LOG_ENABLE")
        val editorLogEnableKey = booleanPreferencesKey("EDITOR_LOG_ENABLE")
        val galleryEditEnableKey = booleanPreferencesKey("GALLERY_EDIT_ENABLE")
    }

    /**
     * Each store emission builds a new DevSetting, and a key that has never been written reads as
     * false, so an empty store gives all three switches off.
     */
    val devSetting: Flow<DevSetting> = dataStore.data.map {
        DevSetting(
            logEnable = it[PreferencesKey.logEnableKey] ?: false,
            editorLogEnable = it[PreferencesKey.editorLogEnableKey] ?: false,
            galleryEditEnable = it[PreferencesKey.galleryEditEnableKey] ?: false,
        )
    }

    suspend fun clearDataStore() {
        dataStore.clearStores()
    }

    suspend fun setEditorLogEnable(isEnable: Boolean) {
        dataStore.safeEdit(tag) {
            it[PreferencesKey.editorLogEnableKey] = isEnable
        }
    }

    suspend fun setGalleryEditEnable(isEnable: Boolean) {
        dataStore.edit {
            it[PreferencesKey.galleryEditEnableKey] = isEnable
        }
    }

    suspend fun setLogEnable(isEnable: Boolean) {
        dataStore.safeEdit(tag) {
            it[PreferencesKey.logEnableKey] = isEnable
        }
    }
}
