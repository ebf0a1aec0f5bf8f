/*
 * Implements RemarkRepository by forwarding every call to RemarkRemoteDataSource with its
 * arguments unchanged and returning that source's Flow, with no mapping, retries or error handling
 * added. Most parameters are plain Strings, so only the position of each argument in the
 * forwarding calls keeps colaboSrno, colaboCommtSrno and colaboRemarkSrno apart, and a swap would
 * still compile. Hilt creates it through the @Inject constructor, and RemarkRepositoryModule
 * shares one instance across the app.
 */
package com.brilalin.bizplay.collabo.content.post.repository

import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinC001
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinD001
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkC101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkD101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkR101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkU101
import com.brilalin.bizplay.collabo.content.post.repository.remote.RemarkRemoteDataSource
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RemarkRepositoryImpl@Inject constructor(
    remarkRemoteDataSource: RemarkRemoteDataSource
) : RemarkRepository {
    /**
     * The constructor parameter and this public property have the same name; inside the methods
     * the name refers to this property, which holds the same injected source.
     */
    val remarkRemoteDataSource = remarkRemoteDataSource

    override suspend fun getRemarkList(
        colaboSrno: String,
        colaboCommtSrno: String,
        srchColaboRemarkSrno: String,
        orderType: String,
        remarkFilter: String?
    ) : Flow<ResponseColabo2RemarkR101> {
        // remarkFilter is passed on as given, null included, and srchColaboRemarkSrno and
        // orderType are not checked or given defaults here.
        return remarkRemoteDataSource.getRemarkList(
            colaboSrno, colaboCommtSrno, srchColaboRemarkSrno, orderType, remarkFilter)
    }

    override suspend fun createRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        cntn: String,
        commtAtchRec: List<FileRec>,
        commtEditorRec: List<FileRec>
    ): Flow<ResponseColabo2RemarkC101> {
        return remarkRemoteDataSource.createRemark(
            colaboSrno, colaboCommtSrno, cntn, commtAtchRec, commtEditorRec
        )
    }

    override suspend fun deleteRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String
    ): Flow<ResponseColabo2RemarkD101> {
        return remarkRemoteDataSource.deleteRemark(
            colaboSrno, colaboCommtSrno, colaboRemarkSrno
        )
    }

    override suspend fun updateRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        cntn: String,
        commtAtchRec: List<FileRec>,
        commtEditorRec: List<FileRec>
    ): Flow<ResponseColabo2RemarkU101> {
        // The remark serial goes third, between colaboCommtSrno and cntn, the same position it has
        // in deleteRemark and in the pin calls.
        return remarkRemoteDataSource.updateRemark(
            colaboSrno, colaboCommtSrno, colaboRemarkSrno, cntn, commtAtchRec, commtEditorRec
        )
    }

    override suspend fun deletePinRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String
    ): Flow<ResponseActRemarkPinD001> {
        // Pinning and unpinning take the same three keys and differ only in which source method
        // they call.
        return remarkRemoteDataSource.deletePinRemark(
            colaboSrno, colaboCommtSrno, colaboRemarkSrno
        )
    }

    override suspend fun createPinRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String
    ): Flow<ResponseActRemarkPinC001> {
        return remarkRemoteDataSource.createPinRemark(
            colaboSrno, colaboCommtSrno, colaboRemarkSrno
        )
    }
}
