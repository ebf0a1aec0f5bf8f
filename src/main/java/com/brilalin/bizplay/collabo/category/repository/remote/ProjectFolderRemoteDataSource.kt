/*
 * Declares the remote project-folder operations: create, delete, list, select and update, each
 * taking its own request type. Every call returns a Flow, so nothing is sent until a caller
 * collects it.
 */
package com.brilalin.bizplay.collabo.category.repository.remote

import com.brilalin.bizplay.collabo.category.data.RequestColabo2C103
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldC101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldD101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldL102
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldU101
import com.brilalin.bizplay.collabo.project.data.ResponseColabo2FldL102
import kotlinx.coroutines.flow.Flow

interface ProjectFolderRemoteDataSource {
    fun create(request: RequestColabo2FldC101): Flow<Unit>
    fun delete(request: RequestColabo2FldD101): Flow<Unit>
    /**
     * The only operation whose flow carries a result; the other four return Flow<Unit>.
     */
    fun getList(request: RequestColabo2FldL102): Flow<ResponseColabo2FldL102>
    fun select(request: RequestColabo2C103): Flow<Unit>
    fun update(request: RequestColabo2FldU101): Flow<Unit>
}
