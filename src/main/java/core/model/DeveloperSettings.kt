/*
 * Describes one developer toggle: a label, its on/off state (off by default) and the TYPE of
 * setting it controls, which callers must always supply.
 */
package core.model

data class DeveloperSettings(
    val title: String = "",
    val isEnabled: Boolean = false,
    val type: TYPE) {
    enum class TYPE {
        LOG_ENABLE,
        EDITOR_LOG_ENABLE,
        GALLERY_EDIT_ENABLE
    }
}
