/*
 * Holds one raw sound option; isSelected is declared outside the constructor, so equals, hashCode
 * and copy ignore it.
 */
package com.brilalin.bizplay.collabo.content.notificationSoundSetting

import androidx.annotation.RawRes

data class NotificationSoundItem(
    val fileName: String,
    val soundName: String,
    @RawRes val fileId: Int,
) {
    var isSelected: Boolean = false
}
