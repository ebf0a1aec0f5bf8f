/*
 * Maps a permission key to the runtime permissions to request, choosing by the SDK level of the
 * device at call time. Keys must match exactly. Anything unmatched falls through to the empty
 * array, so the caller gets nothing to request rather than an error.
 */
package core.data.pref

import android.Manifest
import android.os.Build

/**
 * The runtime permissions behind each permission key the screens use
 * ("KEY_IS_RESPONSE_PERMISSIONS_..."). A key that needs nothing on this Android version, or that
 * is unknown, gives an empty array.
 */
object FlowManifest {
    /**
     * JvmStatic lets Java code call this on the class itself, without going through INSTANCE.
     */
    @JvmStatic
    fun getKeyOfPermission(key: String): Array<String> = when (key) {
        "KEY_IS_RESPONSE_PERMISSIONS_CAMERA" -> arrayOf(Manifest.permission.CAMERA)
        "KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO" ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33, media reads are split by type, so the image and video permissions
                // are asked for together.
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                // Before API 33, the single storage read permission covers both images and video.
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        "KEY_IS_RESPONSE_PERMISSIONS_NOTIFICATION" ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS) else arrayOf()
        "KEY_IS_RESPONSE_PERMISSIONS_READ_CONTACTS" -> arrayOf(Manifest.permission.READ_CONTACTS)
        "KEY_IS_RESPONSE_PERMISSIONS_READ_EXTERNAL_STORAGE" ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf() else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        "KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE" ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf() else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        "KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_STATE" -> arrayOf(Manifest.permission.READ_PHONE_STATE)
        "KEY_IS_RESPONSE_PERMISSIONS_READ_PHONE_NUMBERS" -> arrayOf(Manifest.permission.READ_PHONE_NUMBERS)
        else -> arrayOf()
    }
}
