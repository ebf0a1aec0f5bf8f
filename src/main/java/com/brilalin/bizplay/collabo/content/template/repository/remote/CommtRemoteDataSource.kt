/*
 * Holds only the two network requests of CommtRepository, with the same suspend-then-Flow
 * signatures. The request types nest record classes that RecordMappers.kt fills, such as C101's
 * PrjRecord and U101's AttachFileRecord.
 */
package com.brilalin.bizplay.collabo.content.template.repository.remote

import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtC101
import com.brilalin.bizplay.collabo.content.template.model.ResponseColabo2CommtU101
import kotlinx.coroutines.flow.Flow

/** Post create/update gateway calls, implemented by CommtRemoteDataSourceImpl. */
interface CommtRemoteDataSource {
    suspend fun requestCommtC101(request: RequestColabo2CommtC101): Flow<ResponseColabo2CommtC101>

    suspend fun requestCommtU101(request: RequestColabo2CommtU101): Flow<ResponseColabo2CommtU101>
}
