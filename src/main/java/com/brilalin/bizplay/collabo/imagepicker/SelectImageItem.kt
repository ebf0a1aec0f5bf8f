/*
 * Picker entry named by a path and an id that can also act as a Glide cache key. Equality compares
 * path, id and isSelected, while both the hash and the disk cache key use only path joined with
 * id.
 */
package com.brilalin.bizplay.collabo.imagepicker

import com.bumptech.glide.load.Key
import java.security.MessageDigest

class SelectImageItem constructor(var path: String) : ArrayList<SelectImageItem>(), Key {
    var isSelected = false
    var rotation = 0f
    var isCustom: String = ""
    var modifyPath: String = ""
    var id : Long = -1L

    override fun equals(other: Any?): Boolean {
        if (other != null && other is SelectImageItem) {
            return this.path == other?.path && this.id == other?.id && this.isSelected == other?.isSelected
        }
        return false
    }

    override fun hashCode(): Int {
        // For path "/a.jpg" and id 5, this hashes "/a.jpg5".
        return (this.path + id).hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((this.path + id).toByteArray())
    }

}
