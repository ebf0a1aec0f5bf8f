/*
 * Gson data classes that model one page of a folder's document listing: an isLastPage flag and a
 * list of entries, each wrapping a Document under the "listData" key. Each Document nests its
 * creator's userName and its first file's size. Every parameter has a default, so absent JSON keys
 * fall back to empty or zero values.
 */
package com.data.dto.documentcentral

import com.google.gson.annotations.SerializedName

data class GetFolderDocuments(
    @SerializedName("isLastPage")
    val isLastPage: Boolean = false,
    @SerializedName("listDatas")
    val listDatas: List<ListData>? = emptyList()
) {
    data class ListData(
        @SerializedName("listData")
        val listData: Document? = Document()
    ) {
        data class Document(
            @SerializedName("name")
            val name: String? = "",
            @SerializedName("documentOID")
            val documentOID: String? = "",
            @SerializedName("createdAt")
            val createdAt: String? = "",
            @SerializedName("lastModifiedAt")
            val lastModifiedAt: String? = "",
            @SerializedName("creatorInfo")
            val creatorInfo: CreatorInfo? = CreatorInfo(),
            @SerializedName("firstFile")
            val firstFile: FirstFile? = FirstFile()
        ) {
            data class CreatorInfo(
                @SerializedName("userName")
                val userName: String? = ""
            )

            /**
             * fileSize is a Double, so an integral JSON number such as 2048 is read as 2048.0.
             */
            data class FirstFile(
                @SerializedName("fileSize")
                val fileSize: Double? = 0.0
            )
        }
    }
}
