/*
 * A parcelable file record whose constructor fields are all strings that default to empty.
 */
package com.domain.entity.documentcentral

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentFile(
    val name: String = "",
    val documentOID: String = "",
    val createdAt: String = "",
    val lastModifiedAt: String = "",
    val userName: String = "",
    val fileSize: String = "",
) : Parcelable {
    /**
     * Declared in the body, so it is left out of equals, copy and the parcel and comes back false
     * after unparceling.
     */
    var isChecked = false
}

/**
 * Truncates a float size, so "12.7" gives "12"; an empty or unparsable size gives "".
 */
fun DocumentFile.getFileSizeString(): String = this.fileSize.toFloatOrNull()?.toInt()?.toString() ?: ""
