/*
 * Fetches document-central folder and document lists from a remote datasource and turns each
 * response into domain DocumentItem results delivered as flows. On every call, the flag
 * Conf.IS_KSFC picks either the ECM drive request and endpoint or the KDrive pair, and both
 * branches build the request from the same fields. The root-folder listing first resolves root
 * OIDs with one request, then calls getFolderList once per root and merges those flows into one.
 * No state is held between calls beyond the injected datasource and application context.
 */
package com.data.repository.documentcentral

import android.content.Context
import com.data.dto.documentcentral.RequestActEcmDriveApi
import com.data.dto.documentcentral.RequestKrxKDriveApi
import com.data.dto.documentcentral.mapperToFolderDocuments
import com.data.dto.documentcentral.mapperToFolderList
import com.data.dto.documentcentral.mapperToRootFolder
import com.data.dto.documentcentral.mapperToRootFolderInfos
import com.data.remote.datasource.documentcentral.DocumentCentralDatasource
import com.domain.entity.documentcentral.DocumentItem
import com.domain.repository.DocumentCentralRepository
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.map

/**
 * Every request's user id is read from BizPref.Config through the injected application context.
 */
class DocumentCentralRepositoryImpl @Inject constructor(
    private val datasource: DocumentCentralDatasource,
    @ApplicationContext private val applicationContext: Context,
) : DocumentCentralRepository {

    /**
     * 폴더 다큐먼트 목록 조회
     */
    override suspend fun getFolderDocuments(
        userId: String,
        apiName: String,
        fileFldNm: String,
        pgNo: String,
        pagePerCnt: String
    ): Flow<Pair<List<DocumentItem>, Boolean>> {

        // When Conf.IS_KSFC is true the ECM drive request and endpoint are used; otherwise the
        // KDrive request and endpoint are used, with identical field values.
        return if (Conf.IS_KSFC) {

            val api = RequestActEcmDriveApi(
                userId = BizPref.Config.getUserId(applicationContext),
                apiName = apiName,
                fileFldNm = fileFldNm,
                pgNo = pgNo,
                pagePerCnt = pagePerCnt
            )

            // Each response the datasource flow emits is mapped, when the caller collects, to a
            // pair of a document list and a Boolean.
            datasource.getEcmDriveApi(api).map {
                return@map it.mapperToFolderDocuments()
            }

        }else {
            val api = RequestKrxKDriveApi(
                userId = BizPref.Config.getUserId(applicationContext),
                apiName = apiName,
                fileFldNm = fileFldNm,
                pgNo = pgNo,
                pagePerCnt = pagePerCnt
            )

            datasource.getKrxKDriveApi(api).map {
                return@map it.mapperToFolderDocuments()
            }
        }
    }


    /**
     * Uses the same request branching as getFolderDocuments, but maps each response to a folder
     * list only.
     */
    override suspend fun getFolderList(
        userId: String,
        apiName: String,
        fileFldNm: String,
        pgNo: String,
        pagePerCnt: String
    ): Flow<List<DocumentItem>> {

        return if (Conf.IS_KSFC) {

            val api = RequestActEcmDriveApi(
                userId = BizPref.Config.getUserId(applicationContext),
                apiName = apiName,
                fileFldNm = fileFldNm,
                pgNo = pgNo,
                pagePerCnt = pagePerCnt
            )

            datasource.getEcmDriveApi(api).map {
                return@map it.mapperToFolderList()
            }

        }else {
            val api = RequestKrxKDriveApi(
                userId = BizPref.Config.getUserId(applicationContext),
                apiName = apiName,
                fileFldNm = fileFldNm,
                pgNo = pgNo,
                pagePerCnt = pagePerCnt
            )

            datasource.getKrxKDriveApi(api).map {
                return@map it.mapperToFolderList()
            }
        }

    }


    /**
     * 상위 루트 Folder 목록 조회
     */
    override suspend fun getRootFolderList(
        userId: String,
        apiName: String,
        fileFldNm: String,
        pgNo: String,
        pagePerCnt: String
    ): Flow<List<DocumentItem>> {

        // Only the first response is taken via first(), which throws NoSuchElementException if the
        // datasource flow completes without emitting. The two branches use different mappers,
        // mapperToRootFolder and mapperToRootFolderInfos, and each resulting entry contributes its
        // documentRoot.rootOID.
        val rootFolderOIDs =
            if (Conf.IS_KSFC) {
                val api = RequestActEcmDriveApi(
                    userId = BizPref.Config.getUserId(applicationContext),
                    apiName = apiName,
                    fileFldNm = fileFldNm,
                    pgNo = pgNo,
                    pagePerCnt = pagePerCnt
                )


                datasource.getEcmDriveApi(api).map {
                    return@map it.mapperToRootFolder()
                }.first()
            }else {
                val api = RequestKrxKDriveApi(
                    userId = BizPref.Config.getUserId(applicationContext),
                    apiName = apiName,
                    fileFldNm = fileFldNm,
                    pgNo = pgNo,
                    pagePerCnt = pagePerCnt
                )


                datasource.getKrxKDriveApi(api).map {
                    return@map it.mapperToRootFolderInfos()
                }.first()
            }.map { it.documentRoot.rootOID }

        // Logs the resolved OID list under the DEV tag before the fan-out starts.
        PrintLog.printSingleLog(
            "DEV",
            "getRootFolderList :: rootFolderOIDs : $rootFolderOIDs"
        )


        // Builds one getFolderList flow per root OID, passing userId and the OID as the folder
        // name. flattenMerge collects these flows concurrently and re-emits each inner list
        // separately rather than joining them. For example, roots A and B give two emissions, in
        // whichever order their requests finish. An empty OID list gives a flow that completes
        // without emitting.
        val flows: List<Flow<List<DocumentItem>>> = rootFolderOIDs.map { rootFolderOID ->
            getFolderList(
                userId = userId,
                fileFldNm = rootFolderOID
            )
        }

        // FlowList를 하나의 Flow로 합치기
        return flows.asFlow()
            .flattenMerge() // 여기서 합쳐진 목록의 순서가 달라질 수 있다.
    }

}
