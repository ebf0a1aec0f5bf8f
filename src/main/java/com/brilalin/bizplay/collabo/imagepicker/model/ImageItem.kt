/*
 * Picker image that also acts as a Glide key; selection is any non-negative
 * selectedIndexOfPosition, and the default of -1 means unselected.
 */
package com.brilalin.bizplay.collabo.imagepicker.model

import com.bumptech.glide.load.Key
import java.security.MessageDigest

data class ImageItem(val id: Long,
                val imagePath : String,
                val thumbnailPath : String = "",
                val selectedIndexOfPosition : Int = -1
) : Key{
    fun isSelected(): Boolean {
        return selectedIndexOfPosition >= 0
    }

    /**
     * Hashes the same path+id string the model loader uses as its key.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((imagePath + id).toByteArray())
    }

}
