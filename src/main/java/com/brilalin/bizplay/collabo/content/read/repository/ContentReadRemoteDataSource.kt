/*
 * Remote side of the read-list lookups, with one call per content kind: post, chat message and
 * note. Each takes its own request type and returns a Flow of the matching response, so a caller
 * gets the result by collecting it.
 */
package com.brilalin.bizplay.collabo.content.read.repository

import com.brilalin.bizplay.collabo.content.read.data.RequestActWhoMessageRead
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2ChatSendienceR002
import com.brilalin.bizplay.collabo.content.read.data.RequestColabo2SendienceR101
import com.brilalin.bizplay.collabo.content.read.data.ResponseActWhoMessageRead
import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2ChatSendienceR002
import com.brilalin.bizplay.collabo.content.read.data.ResponseColabo2SendienceR101
import kotlinx.coroutines.flow.Flow

interface ContentReadRemoteDataSource {
    fun getContentReadList(request: RequestColabo2SendienceR101): Flow<ResponseColabo2SendienceR101>

    fun getChatReadList(request: RequestColabo2ChatSendienceR002): Flow<ResponseColabo2ChatSendienceR002>

    fun getNoteReadList(request: RequestActWhoMessageRead): Flow<ResponseActWhoMessageRead>
}
