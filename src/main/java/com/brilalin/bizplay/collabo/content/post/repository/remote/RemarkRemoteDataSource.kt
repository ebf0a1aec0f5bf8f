/*
 * Declares the remote operations on remarks under a post identified by colaboSrno and
 * colaboCommtSrno: listing, creating, updating, deleting, and pinning or unpinning a single
 * remark. Each one is a suspend function that hands back a Flow of its own response type, so
 * callers need a coroutine both to obtain the flow and to collect it.
 */
package com.brilalin.bizplay.collabo.content.post.repository.remote

import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinC001
import com.brilalin.bizplay.collabo.content.post.data.ResponseActRemarkPinD001
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkC101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkD101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkR101
import com.brilalin.bizplay.collabo.content.post.data.ResponseColabo2RemarkU101
import com.brilalin.bizplay.collabo.content.template.vote.FileRec
import kotlinx.coroutines.flow.Flow

interface RemarkRemoteDataSource {

    /**
     * remarkFilter is the only nullable parameter in this interface, and every other query value
     * must be supplied as a string.
     */
    suspend fun getRemarkList(
        colaboSrno: String,
        colaboCommtSrno: String,
        srchColaboRemarkSrno: String,
        orderType: String,
        remarkFilter: String?
    ): Flow<ResponseColabo2RemarkR101>

    /**
     * Attachments and editor files travel as two separate FileRec lists. updateRemark takes the
     * same pair plus colaboRemarkSrno to pick the remark.
     */
    suspend fun createRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        cntn: String,
        commtAtchRec: List<FileRec>,
        commtEditorRec: List<FileRec>
    ): Flow<ResponseColabo2RemarkC101>

    suspend fun updateRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
        cntn: String,
        commtAtchRec: List<FileRec>,
        commtEditorRec: List<FileRec>
    ): Flow<ResponseColabo2RemarkU101>

    suspend fun deleteRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String
    ): Flow<ResponseColabo2RemarkD101>

    suspend fun createPinRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
    ): Flow<ResponseActRemarkPinC001>

    suspend fun deletePinRemark(
        colaboSrno: String,
        colaboCommtSrno: String,
        colaboRemarkSrno: String,
    ): Flow<ResponseActRemarkPinD001>
}
