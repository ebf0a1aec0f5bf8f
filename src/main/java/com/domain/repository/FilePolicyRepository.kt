/*
 * Declares three suspending file-policy lookups. Each maps its request DTO to a separate nested
 * FilePolicy entity (FileSave, FileUploadLimit, FileExtension) rather than to a raw response, so
 * the domain layer works only with entity types.
 */
package com.domain.repository

import com.data.remote.dto.file.RequestColabo2FileExtensionBlockR001
import com.data.remote.dto.file.RequestColabo2FileSizeConfR001
import com.data.remote.dto.file.RequestFlowFileSaveR001
import com.domain.entity.file.FilePolicy
import kotlinx.coroutines.flow.Flow

interface FilePolicyRepository {
    /**
     * * 파일첨부가능여부 소스
     */
    suspend fun checkFileSave(request: RequestFlowFileSaveR001) : Flow<FilePolicy.FileSave>
    /**
     * * 파일 업로드, 실제크기 확인 및 조직에 설정된 확장자
     */
    suspend fun getFileUploadLimit(request : RequestColabo2FileSizeConfR001) : Flow<FilePolicy.FileUploadLimit>
    /**
     * * 확장자차단 파일들 가져오기
     */
    suspend fun getFileExtensionBlockList(request : RequestColabo2FileExtensionBlockR001) : Flow<FilePolicy.FileExtension>
}
