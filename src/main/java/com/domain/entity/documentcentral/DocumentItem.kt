package com.domain.entity.documentcentral

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only the payload chosen by type carries data. The other two keep their empty defaults.
 */
@Parcelize
data class DocumentItem(
    val type: Int = 0,
    val documentRoot: DocumentRoot = DocumentRoot(),
    val documentFolder: DocumentFolder = DocumentFolder(),
    val documentFile: DocumentFile = DocumentFile(),
) : Parcelable
