/*
 * Loads the first page of up to 20 entries for a folder and sends its child folders into a
 * producer channel, sending an empty list on failure. It then suspends until the channel closes,
 * so it runs inside a channelFlow or callbackFlow block.
 */
package com.ui.screen.documentcentral

import com.domain.entity.documentcentral.DocumentItem
import com.domain.entity.documentcentral.mapperChildrenFolderList
import core.data.pref.BizPref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.ErrorLogger

internal suspend fun DocumentCentralViewModel.collectFolderList(
    it: DocumentItem,
    scope: ProducerScope<List<DocumentItem>>
) {
    val userId = BizPref.Config.getUserId(context)
    val targetId = it.documentFolder.folderOID
    repository.getFolderList(userId = userId, fileFldNm = targetId, pgNo = "1", pagePerCnt = "20")
        .map {
            // An empty response makes first() throw, which catch turns into an empty list.
            it.first().documentFolder.mapperChildrenFolderList()
        }
        .onEach {
            scope.trySend(it)
        }.catch {
            ErrorLogger.log("callbackFolderList // getFolderDocument // catch >> ", it.message, "sds")
            scope.trySend(listOf())
        }.collect()

    scope.awaitClose()
}
