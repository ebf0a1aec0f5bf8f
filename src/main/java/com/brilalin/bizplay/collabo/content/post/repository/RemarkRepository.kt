/*
 * Declares the contract for remarks: listing, creating, updating and deleting them, plus pinning
 * and unpinning one. Each method is suspend and returns a Flow of its own response type, so a
 * coroutine is needed both to get the flow and to collect it. Every method starts with colaboSrno
 * and colaboCommtSrno, and the methods that act on one existing remark add colaboRemarkSrno as the
 * third argument.
 */
package com.brilalin.bizplay.collabo.content.post.repository

import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinC001
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinD001
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkC101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkD101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkR101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkU101
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import kotlinx.coroutines.flow.Flow

interface RemarkRepository {
    /**
     * remarkFilter is the only nullable parameter in this interface; every other argument must be
     * non-null.
     */
    suspend fun getRemarkList(
        colaboSrno: String,
        colaboCommtSrno: String,
        srchColaboRemarkSrno: String,
        orderType: String,
        remarkFilter: String?
    ) : Flow<ResponseColabo2RemarkR101>

    /**
     * commtAtchRec and commtEditorRec are separate lists of the same FileRec type, so the compiler
     * will not catch it if the two are passed in the wrong order.
     */
    suspend fun createRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        cntn: String,
        commtAtchRec: List<FileRec>,
        commtEditorRec: List<FileRec>

    ): Flow<ResponseColabo2RemarkC101>

    suspend fun deleteRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,

    ): Flow<ResponseColabo2RemarkD101>

    suspend fun updateRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        cntn: String,
        commtAtchRec: List<FileRec>,
        commtEditorRec: List<FileRec>

    ): Flow<ResponseColabo2RemarkU101>

    suspend fun deletePinRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String

    ): Flow<ResponseActRemarkPinD001>

    suspend fun createPinRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String

    ): Flow<ResponseActRemarkPinC001>
}
