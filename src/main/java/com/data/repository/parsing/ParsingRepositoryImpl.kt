/*
 * Returns the parsing data source's link-preview flow for the given cntn value, unchanged.
 */
package com.data.repository.parsing

import com.data.remote.datasource.parsing.ParsingDataSource
import com.domain.repository.ParsingRepository
import com.brilalin.bizplay.collabo.comm.data.LinkPreviewData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ParsingRepositoryImpl @Inject constructor(
    private val parsingDataSource: ParsingDataSource
) : ParsingRepository {

    /**
     * Not a suspend function, so the flow can be obtained outside a coroutine; collecting it still
     * needs one.
     */
    override fun getLinkPreview(cntn: String): Flow<LinkPreviewData> =
        parsingDataSource.getLinkPreview(
            cntn
        )
}
