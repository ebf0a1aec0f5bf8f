/*
 * Pairs a camera image URL with an optional attached file item.
 */
package com.brilalin.bizplay.collabo.chatting.model

import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem

data class ResultData(
    var cameraImageUrl: String = "",
    var attachFileItem : AttachFileItem? = null
)
