/*
 * Holds file-handling settings in one data class. It covers four upload size limits, the storage
 * save fields, an extension block list, and a mode for uploads that already exist. Every nested
 * value has a default, so FilePolicy() builds a complete object with no arguments.
 */
package com.domain.entity.file

import com.brilalin.bizplay.collabo.comm.util.ServiceConst

data class FilePolicy(
    var fileUploadLimit: FileUploadLimit = FileUploadLimit(),
    var fileSave: FileSave = FileSave(),
    var fileExtension : FileExtension = FileExtension(),
    var fileUploadExist : ServiceConst.FileUploadExist = ServiceConst.FileUploadExist.PASS
){
    data class FileUploadLimit(
        val webProjSize: Long = -1,
        val webChatSize: Long = -1,
        val mbProjSize: Long = -1,
        val mbChatSize: Long = -1
        )

    data class FileSave(
        val fileSaveLmtYn: String = "",
        val fileTotalSize: String = "",
        val fileUseSize: String = "",
        val fileRngExcdYn: String = "",
    )

    data class FileExtension(
        val fileExtensionYn: String = "",
        val fileBlockExtension : String = "",
        val fileExtensionList: List<BlockList> =  listOf()
    ){
        data class BlockList(
            val flowFileExtensionSrno: String = "",
            val useInttId: String = "",
            val extension: String = "",
            val basic: String = "",
        )
    }
}
