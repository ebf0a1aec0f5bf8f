/*
 * Feeds JSON strings through ResponseActEcmDriveApi's three mappers and checks the resulting
 * domain items: root folders, a page of documents with its last-page flag, and one folder holding
 * its child folders.
 */
package com.data.dto.documentcentral

import com.domain.entity.documentcentral.getFileName
import com.domain.entity.documentcentral.getOID
import com.domain.entity.documentcentral.isFile
import com.domain.entity.documentcentral.isFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EcmDriveMapperTest {
    @Test
    fun rootsKeepTheirFixedOrderAndSkipBlankOids() {
        val data = """{"bookMarkRootOID":"b1","userOID":"u1","groupFolderRootOID":" ","shareFolderRootOID":"s1"}"""
        val roots = ResponseActEcmDriveApi(data = data).mapperToRootFolder()
        // The order is user, share, bookmark, whatever the JSON order; the group root is dropped
        // because its OID is only a space.
        assertEquals(listOf("userOID", "shareFolderRootOID", "bookMarkRootOID"), roots.map { it.documentRoot.type })
        assertEquals(listOf("u1", "s1", "b1"), roots.map { it.getOID() })
        // Empty data maps to no roots rather than failing.
        assertTrue(ResponseActEcmDriveApi(data = "").mapperToRootFolder().isEmpty())
    }

    @Test
    fun folderDocumentsDropEntriesWithoutOid() {
        val data = """{"isLastPage":true,"listDatas":[
            {"listData":{"name":"a.pdf","documentOID":"d1","creatorInfo":{"userName":"Kim"},"firstFile":{"fileSize":12.7}}},
            {"listData":{"name":"no-oid.pdf","documentOID":""}}]}"""
        // The mapper returns the kept items paired with the page's isLastPage flag.
        val (items, isLastPage) = ResponseActEcmDriveApi(data = data).mapperToFolderDocuments()
        assertTrue(isLastPage)
        // The second entry has an empty documentOID, so only the first survives.
        assertEquals(1, items.size)
        val file = items.single()
        assertTrue(file.isFile() && !file.isFolder())
        assertEquals("d1", file.getOID())
        assertEquals("a.pdf", file.getFileName())
        assertEquals("Kim", file.documentFile.userName)
    }

    @Test
    fun folderListIsOneFolderWithItsChildren() {
        val data = """{"folderInfo":{"folderName":"Docs","folderOID":"f1"},"children":[{"name":"Sub","folderOID":"f2"}]}"""
        val folder = ResponseActEcmDriveApi(data = data).mapperToFolderList().single()
        assertTrue(folder.isFolder())
        assertEquals("f1", folder.getOID())
        // The children array becomes the folder's child list, read here as name and OID pairs.
        assertEquals(listOf("Sub" to "f2"), folder.documentFolder.childrenFolderList.map { it.name to it.folderOID })
    }
}
