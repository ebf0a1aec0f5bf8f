package com.ui.util

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PermissionRequestDelegatorTest {
    private val calls = mutableListOf<String>()

    /**
     * Only the rationale check is stubbed; the launcher stays null because results are fed to the
     * callback directly.
     */
    private fun delegator(rationaleFor: Set<String>) = object : PermissionRequestDelegator(
        requestPermissionPrefKey = "KEY_IS_RESPONSE_PERMISSIONS_CAMERA",
        doOnGranted = { calls += "granted" },
        doOnShouldShowRequestPermissionRationale = { calls += "rationale:$it" },
        doOnNeverAskAgain = { calls += "never:$it" },
    ) {
        override val permissionLauncher: ActivityResultLauncher<Array<String>>? = null
        override fun shouldShowRequestPermissionRationale(permission: String) = permission in rationaleFor
    }

    @Test
    fun resultIsRoutedToGrantedRationaleOrNeverAskAgain() {
        val camera = Manifest.permission.CAMERA
        delegator(emptySet()).onPermissionRequestCallback(mapOf(camera to true))
        delegator(setOf(camera)).onPermissionRequestCallback(mapOf(camera to false))
        // A denial with no rationale to show is treated as never-ask-again.
        delegator(emptySet()).onPermissionRequestCallback(mapOf(camera to false))
        // The callbacks receive the affected permissions as a list, which prints in brackets.
        assertEquals(listOf("granted", "rationale:[$camera]", "never:[$camera]"), calls)
    }

    @Test
    fun permissionsFollowKeyAndApiLevel() {
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), PermissionRequestDelegator.permissionsOf("KEY_RECORD_AUDIO", 34))
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            PermissionRequestDelegator.permissionsOf("KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE", 28))
        // At API 29 and above, the write-storage key asks for nothing; at API 32 the notification
        // key asks for nothing either.
        assertTrue(PermissionRequestDelegator.permissionsOf("KEY_IS_RESPONSE_PERMISSIONS_WRITE_EXTERNAL_STORAGE", 29).isEmpty())
        assertTrue(PermissionRequestDelegator.permissionsOf("KEY_IS_RESPONSE_PERMISSIONS_NOTIFICATION", 32).isEmpty())
        assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO),
            PermissionRequestDelegator.permissionsOf("KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO", 33))
    }
}
