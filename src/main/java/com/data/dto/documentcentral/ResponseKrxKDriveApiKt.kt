/*
 * Turns the JSON string in a response's data field into DocumentItem lists: root-folder entries,
 * one folder with its child folders, or a page of documents with a last-page flag. Each function
 * parses with a new Gson instance, uses a default object when parsing yields null, and returns a
 * read-only copy of the list it builds.
 */
package com.data.dto.documentcentral

import com.domain.entity.documentcentral.DocumentFile
import com.domain.entity.documentcentral.DocumentFolder
import com.domain.entity.documentcentral.DocumentItem
import com.domain.entity.documentcentral.DocumentRoot
import com.google.gson.Gson
import com.brilalin.sws.comm.util.isNotNullOrBlank

fun ResponseKrxKDriveApi.mapperToRootFolderInfos(): List<DocumentItem> {
    // Gson gives null for an empty string, so a reply with no data falls back to the default
    // object, while malformed JSON throws instead.
    val getRootFolder = Gson().fromJson(data, GetRootFolder::class.java) ?: GetRootFolder()

    val items = mutableListOf<DocumentItem>()

    // Roots are added in a fixed order, user first and bookmarks last, and a blank OID skips its
    // entry, so the list holds zero to six items; the label passed to DocumentRoot repeats the
    // field name so callers can tell which root an OID is.
    if (getRootFolder.userOID.isNotBlank())
        items.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot("userOID", getRootFolder.userOID)
            )
        )

    if (getRootFolder.companyFolderRootOID.isNotBlank())
        items.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot("companyFolderRootOID", getRootFolder.companyFolderRootOID)
            )
        )

    if (getRootFolder.groupFolderRootOID.isNotBlank())
        items.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot("groupFolderRootOID", getRootFolder.groupFolderRootOID)
            )
        )

    if (getRootFolder.shareFolderRootOID.isNotBlank())
        items.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot("shareFolderRootOID", getRootFolder.shareFolderRootOID)
            )
        )

    if (getRootFolder.privateFolderRootOID.isNotBlank())
        items.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot("privateFolderRootOID", getRootFolder.privateFolderRootOID)
            )
        )

    if (getRootFolder.bookMarkRootOID.isNotBlank())
        items.add(
            DocumentItem(
                type = 1,
                documentRoot = DocumentRoot("bookMarkRootOID", getRootFolder.bookMarkRootOID)
            )
        )

    return items.toList()
}

fun ResponseKrxKDriveApi.mapperToFolderList(): List<DocumentItem> {
    val items = mutableListOf<DocumentItem>()

    val getFolderList = Gson().fromJson(data, GetFolderList::class.java) ?: GetFolderList()

    // A missing folderInfo gives an empty name and OID rather than null.
    val folderName = getFolderList.folderInfo?.folderName.orEmpty()
    val folderOID = getFolderList.folderInfo?.folderOID.orEmpty()

    // Missing children give an empty list; each child's name and OID pass through unchanged.
    val children = getFolderList.children?.map {
        DocumentFolder.ChildrenFolder(name = it.name, folderOID = it.folderOID)
    }.orEmpty()

    val documentFolder = DocumentFolder(
        folderName = folderName,
        folderOID = folderOID,
        childrenFolderList = children
    )

    // The result always holds exactly one type 2 item, even when the data was empty.
    items.add(
        DocumentItem(type = 2, documentFolder = documentFolder)
    )

    return items.toList()
}

fun ResponseKrxKDriveApi.mapperToFolderDocuments(): Pair<List<DocumentItem>, Boolean> {
    val getFolderDocuments =
        Gson().fromJson(data, GetFolderDocuments::class.java) ?: GetFolderDocuments()

    val items = mutableListOf<DocumentItem>()

    // Entries without a usable documentOID are dropped, and a null listDatas leaves the list
    // empty; onEach is used only to fill items, and its return value is discarded.
    getFolderDocuments.listDatas?.filter {
        it.listData?.documentOID.isNotNullOrBlank()
    }?.onEach {
        val listData = it.listData ?: GetFolderDocuments.ListData.Document()

        val name = listData.name.orEmpty()
        val documentOID = listData.documentOID.orEmpty()
        val createdAt = listData.createdAt.orEmpty()
        val lastModifiedAt = listData.lastModifiedAt.orEmpty()
        val userName = listData.creatorInfo?.userName.orEmpty()
        // The size is turned into text with toString, and it is empty when there is no first file
        // or no size.
        val fileSize = listData.firstFile?.fileSize?.toString().orEmpty()

        val file = DocumentFile(
            name = name,
            documentOID = documentOID,
            createdAt = createdAt,
            lastModifiedAt = lastModifiedAt,
            userName = userName,
            fileSize = fileSize,
        )

        items.add(
            DocumentItem(type = 3, documentFile = file)
        )
    }

    // Items keep the order they had in the reply, and the flag comes straight from the parsed page
    // so callers know when to stop requesting more.
    return Pair(items.toList(), getFolderDocuments.isLastPage)
}
