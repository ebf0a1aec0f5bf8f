/*
 * Turns the JSON string in a ResponseActEcmDriveApi's data field into DocumentItem lists. Each
 * mapper parses data with a new Gson instance into its own response type and substitutes a default
 * instance when parsing yields null. It then wraps the results as DocumentItem values tagged by
 * type: 1 for root entries, 2 for a folder with its children, 3 for files. The file mapper also
 * returns the parsed isLastPage flag alongside the files.
 */
@file:JvmName("ResponseActEcmDriveApiKt")

package com.data.dto.documentcentral

import com.domain.entity.documentcentral.DocumentFile
import com.domain.entity.documentcentral.DocumentFolder
import com.domain.entity.documentcentral.DocumentItem
import com.domain.entity.documentcentral.DocumentRoot
import com.google.gson.Gson
import com.brilalin.sws.comm.util.isNotNullOrBlank

/**
 * Builds one type-1 item per non-blank root OID in fixed order: user, company, group, share,
 * private, bookmark. The first DocumentRoot argument is the field name as a string key. If only
 * userOID and bookMarkRootOID are non-blank, the result has two items, user first.
 */
fun ResponseActEcmDriveApi.mapperToRootFolder() : List<DocumentItem> {
    // Gson returns null for empty or blank JSON, so the fallback gives the checks below a default
    // object instead of a null root.
    val root = Gson().fromJson(data, GetRootFolder::class.java) ?: GetRootFolder()
    val result = mutableListOf<DocumentItem>()
    if (root.userOID.isNotBlank()) {
        result.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot(
                    "userOID",
                    root.userOID
                )
            )
        )
    }

    if (root.companyFolderRootOID.isNotBlank()) {
        result.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot(
                    "companyFolderRootOID",
                    root.companyFolderRootOID
                )
            )
        )
    }

    if (root.groupFolderRootOID.isNotBlank()) {
        result.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot(
                    "groupFolderRootOID",
                    root.groupFolderRootOID
                )
            )
        )
    }

    if (root.shareFolderRootOID.isNotBlank()) {
        result.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot(
                    "shareFolderRootOID",
                    root.shareFolderRootOID
                )
            )
        )
    }

    if (root.privateFolderRootOID.isNotBlank()) {
        result.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot(
                    "privateFolderRootOID",
                    root.privateFolderRootOID
                )
            )
        )
    }

    if (root.bookMarkRootOID.isNotBlank()) {
        result.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot(
                    "bookMarkRootOID",
                    root.bookMarkRootOID
                )
            )
        )
    }

    return result
}


/**
 * Always returns exactly one type-2 item. A missing folderInfo gives an empty name and OID, and
 * missing children give an empty child list.
 */
fun ResponseActEcmDriveApi.mapperToFolderList() : List<DocumentItem> {
    val folder = Gson().fromJson(data, GetFolderList::class.java) ?: GetFolderList()

    return listOf(
        DocumentItem(
            type = 2,
            documentFolder = DocumentFolder(
                folderName = folder.folderInfo?.folderName ?: "",
                folderOID = folder.folderInfo?.folderOID ?: "",
                childrenFolderList = folder.children?.map { folder ->
                    DocumentFolder.ChildrenFolder(
                        name = folder.name,
                        folderOID = folder.folderOID
                    )
                } ?: emptyList()
            )
        )
    )
}

fun ResponseActEcmDriveApi.mapperToFolderDocuments() : Pair<List<DocumentItem>, Boolean> {
    val document = Gson().fromJson(data, GetFolderDocuments::class.java) ?: GetFolderDocuments()

    val result = mutableListOf<DocumentItem>()

    // Keeps only entries whose documentOID passes isNotNullOrBlank, in their original order. A
    // null listData makes the tested OID null.
    document.listDatas?.filter { data ->
        data.listData?.documentOID.isNotNullOrBlank()
    }?.forEach { data ->
        val file = data.listData ?: GetFolderDocuments.ListData.Document()
        // Null fields become empty strings, and fileSize is converted to text, so 2048 becomes
        // "2048".
        result.add(DocumentItem(
            type = 3,
            documentFile = DocumentFile(
                name = file.name ?: "",
                documentOID = file.documentOID ?: "",
                createdAt = file.createdAt ?: "",
                lastModifiedAt = file.lastModifiedAt ?: "",
                userName = file.creatorInfo?.userName?: "",
                fileSize = file.firstFile?.fileSize?.toString() ?: ""
            )
        ))
    }

    return Pair(result, document.isLastPage)
}
