/*
 * Declares the folder operations a project screen needs: two list reads that emit ProjectFolder
 * models and four writes that emit Unit, each exposed as a Flow built from a request object.
 */
package com.brilalin.bizplay.collabo.category.repository

import com.ui.screen.project.folder.model.ProjectFolder
import com.brilalin.bizplay.collabo.category.data.RequestColabo2C103
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldC101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldD101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldL102
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldU101
import kotlinx.coroutines.flow.Flow

interface ProjectFolderRepository {
    /** 폴더 목록 조회 */
    fun getList(request: RequestColabo2FldL102): Flow<List<ProjectFolder>>

    /**
     * Takes the same request as getList, but the implementation keeps every record instead of
     * filtering them.
     */
    fun getAllList(request: RequestColabo2FldL102): Flow<List<ProjectFolder>>

    fun create(request: RequestColabo2FldC101): Flow<Unit>

    /** 프로젝트 > 폴더 수정 */
    fun update(request: RequestColabo2FldU101): Flow<Unit>

    /** 프로젝트 > 폴더 삭제 */
    fun delete(request: RequestColabo2FldD101): Flow<Unit>

    /** 프로젝트 > 상세 > 폴더 선택 */
    fun select(request: RequestColabo2C103): Flow<Unit>
}
