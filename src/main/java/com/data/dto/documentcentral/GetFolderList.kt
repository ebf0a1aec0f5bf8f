/*
 * Gson data classes that model a folder listing: the folder's own name and OID, plus its direct
 * child folders.
 */
package com.data.dto.documentcentral

import com.google.gson.annotations.SerializedName

data class GetFolderList(
    @SerializedName("folderInfo") val folderInfo: FolderInfo? = FolderInfo(),
    @SerializedName("children") val children: List<Children>? = emptyList(),
) {
    data class FolderInfo(
        @SerializedName("folderName") val folderName: String = "",
        @SerializedName("folderOID") val folderOID: String = "",
    )

    /**
     * Each child holds only a name and a folderOID, with no nested children list.
     */
    data class Children(
        @SerializedName("name") val name: String = "",
        @SerializedName("folderOID") val folderOID: String = "",
    )
}
