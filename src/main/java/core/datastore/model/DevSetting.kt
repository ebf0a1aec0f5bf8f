/*
 * Immutable value holding three Boolean flags, each false unless set.
 */
package core.datastore.model

data class DevSetting(
    val logEnable: Boolean = false,
    val editorLogEnable: Boolean = false,
    val galleryEditEnable: Boolean = false,
)
