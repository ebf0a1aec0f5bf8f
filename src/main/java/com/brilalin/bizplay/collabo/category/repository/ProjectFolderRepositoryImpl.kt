/*
 * Turns the remote folder-list response into ProjectFolder models for the UI, and passes create,
 * update, delete and select straight through to the remote data source. Both list methods resolve
 * each record's kind and type through ProjectFolderKind and ProjectFolderType. They then prefer a
 * localized string resource from the application context over the server's folder name. Each
 * method returns the data source's Flow with nothing added but this mapping, so work and errors
 * happen only when the caller collects it.
 */
package com.brilalin.bizplay.collabo.category.repository

import android.content.Context
import com.ui.screen.project.folder.model.ProjectFolder
import com.ui.screen.project.folder.types.ProjectFolderKind
import com.ui.screen.project.folder.types.ProjectFolderType
import com.brilalin.bizplay.collabo.category.data.RequestColabo2C103
import com.brilalin.bizplay.collabo.category.repository.remote.ProjectFolderRemoteDataSource
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldC101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldD101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldL102
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldU101
import com.brilalin.sws.comm.util.orZero
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The application context is used only to resolve string resources for folder names.
 */
internal class ProjectFolderRepositoryImpl @Inject constructor(
    private val remoteDataSource: ProjectFolderRemoteDataSource,
    @ApplicationContext private val context: Context
): ProjectFolderRepository {
    /**
     * Builds the selectable list: it drops common-kind records except the favorite folder, and
     * maps every other record with its resolved type.
     */
    override fun getList(request: RequestColabo2FldL102): Flow<List<ProjectFolder>> = remoteDataSource.getList(
        request = request
    ).map { response ->
        response.colaboFldRec
            .mapNotNull { data ->
                if (data.colaboFldKind == ProjectFolderKind.COMMON.value) {
                    // A common record counts as the favorite only when its serial number equals
                    // FAVORITE.srno, and it is then shown as FAVORITE_ACTIVE.
                    if (data.colaboFldSrno == ProjectFolderType.FAVORITE.srno) {
                        ProjectFolder(
                            srno = data.colaboFldSrno,
                            name = ProjectFolderType.FAVORITE_ACTIVE.stringResId?.let {
                                context.getString(it)
                            } ?: data.colaboFldNm,
                            isSelected = data.colaboCrpdYn == "Y",
                            type = ProjectFolderType.FAVORITE_ACTIVE
                        )
                    } else {
                        // Returning null lets mapNotNull drop every other common-kind record.
                        null
                    }
                } else {
                    // An unrecognized kind value falls back to CUSTOM, and a kind and serial pair
                    // with no matching type falls back to DEFAULT.
                    val kind = ProjectFolderKind.ofValue(data.colaboFldKind) ?: ProjectFolderKind.CUSTOM
                    val type = ProjectFolderType.ofKindWithSrno(
                        kind = kind,
                        srno = data.colaboFldSrno
                    ) ?: ProjectFolderType.DEFAULT
                    ProjectFolder(
                        srno = data.colaboFldSrno,
                        name = type.stringResId?.let {
                            context.getString(it)
                        } ?: data.colaboFldNm,
                        isSelected = data.colaboCrpdYn == "Y",
                        type = type
                    )
                }
            }
    }

    /**
     * Unlike getList, this keeps every record, including common ones, and also carries the status
     * and the unconfirmed count.
     */
    override fun getAllList(request: RequestColabo2FldL102): Flow<List<ProjectFolder>> = remoteDataSource.getList(
        request = request
    ).map { response ->
        response.colaboFldRec
            .sortedBy { it.colaboFldKind }    // 기본값부터 먼저 내려온다
            .map { data ->
                val kind = ProjectFolderKind.ofValue(data.colaboFldKind) ?: ProjectFolderKind.CUSTOM
                val type = ProjectFolderType.ofKindWithSrno(
                    kind = kind,
                    srno = data.colaboFldSrno
                ) ?: ProjectFolderType.DEFAULT
                // A non-numeric unConfmCnt becomes null through toIntOrNull before orZero is
                // applied.
                ProjectFolder(
                    srno = data.colaboFldSrno,
                    name = type.stringResId?.let {
                        context.getString(it)
                    } ?: data.colaboFldNm,
                    status = data.status,
                    unConfirmCount = data.unConfmCnt.toIntOrNull().orZero(),
                    isSelected = data.colaboCrpdYn == "Y",
                    type = type
                )
            }
    }

    /**
     * The write operations below add no mapping of their own.
     */
    override fun create(request: RequestColabo2FldC101): Flow<Unit> = remoteDataSource.create(
        request = request
    )

    override fun update(request: RequestColabo2FldU101): Flow<Unit> = remoteDataSource.update(
        request = request
    )

    override fun delete(request: RequestColabo2FldD101): Flow<Unit> = remoteDataSource.delete(
        request = request
    )

    override fun select(request: RequestColabo2C103): Flow<Unit> = remoteDataSource.select(
        request = request
    )

}
