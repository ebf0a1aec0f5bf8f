/*
 * getPostCntn returns a Flow without suspending, and insertCntn takes any number of entities in
 * one call. The C101 and U101 requests suspend and then return Flows, so they need a coroutine and
 * a collector.
 */
package com.brilalin.bizplay.collabo.content.template.repository

import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import kotlinx.coroutines.flow.Flow

/** Post content cache and post create/update requests, implemented by CommtRepositoryImpl. */
interface CommtRepository {
    /**
     * Looks up by project serial, post serial and PostCallType; the collector must accept a null
     * emission.
     */
    fun getPostCntn(colaboSrno: String, postSrno: String, postCallType: PostCallType ): Flow<PostCntnEntity?>

    fun insertCntn(vararg postCntnEntity: PostCntnEntity)

    suspend fun requestCommtC101(request: RequestColabo2CommtC101 ): Flow<ResponseColabo2CommtC101>

    suspend fun requestCommtU101(request: RequestColabo2CommtU101 ): Flow<ResponseColabo2CommtU101>
}
