/*
 * Wraps a root, folder or file behind an Int type code; every payload slot holds a default, so the
 * helpers choose one by type.
 */
package com.domain.entity.documentcentral

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentItem(
    val type: Int = 0,
    val documentRoot: DocumentRoot = DocumentRoot(),
    val documentFolder: DocumentFolder = DocumentFolder(),
    val documentFile: DocumentFile = DocumentFile(),
) : Parcelable

fun DocumentItem.isFolder(): Boolean = type == DocumentConst.DOCUMENT_FOLDER

fun DocumentItem.isFile(): Boolean = type == DocumentConst.DOCUMENT_FILE

/**
 * Reads the file payload's flag without checking type, so a folder built with a default file
 * reports false.
 */
fun DocumentItem.isSelected(): Boolean = documentFile.isChecked

/**
 * The OID of whichever payload the type names; an item of no known type gives "".
 */
fun DocumentItem.getOID(): String = when (type) {
    DocumentConst.DOCUMENT_ROOT -> documentRoot.rootOID
    DocumentConst.DOCUMENT_FOLDER -> documentFolder.folderOID
    DocumentConst.DOCUMENT_FILE -> documentFile.documentOID
    else -> ""
}

/**
 * No type check either; an item built without a file returns the default empty name.
 */
fun DocumentItem.getFileName(): String = documentFile.name
