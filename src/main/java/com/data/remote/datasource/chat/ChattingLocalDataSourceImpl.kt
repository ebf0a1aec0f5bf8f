/*
 * Wraps the chat DAO's draft-message delete, select and upsert, keyed by roomSrno, as cold flows
 * that emit one value each. Each flow runs its DAO call on the injected IO dispatcher and catches
 * any Exception. It logs the failure and emits a fallback (false or null) instead of throwing.
 * Nothing runs until the flow is collected, and each new collection repeats the DAO call.
 */
package com.data.remote.datasource.chat

import com.data.local.entity.ChatWritingMessageEntity
import com.brilalin.bizplay.collabo.chatting.room.ChattingDao
import com.brilalin.sws.comm.debug.PrintLog

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import util.ErrorLogger

class ChattingLocalDataSourceImpl @Inject constructor(
    private val dao: ChattingDao,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
): ChattingLocalDataSource {
    override fun deleteWritingMessage(roomSrno: String): Flow<Boolean> =
        flow{
            val ok = try {
                // Only the DAO call moves to ioDispatcher. emit stays outside withContext, because
                // emitting from another context breaks flow context preservation and throws.
                withContext(ioDispatcher) {
                    dao.deleteWritingMessage(roomSrno)
                }
                // True only means the delete returned without throwing, not that a row existed.
                true
            } catch (e: Exception) {
                PrintLog.printSingleLog("SG2", "deleteWritingMessage : ${e.message}")
                false
            }
            emit(ok)
        }

    override fun selectWritingMessage(roomSrno: String): Flow<ChatWritingMessageEntity?> =
        flow {
            val result = try {
                withContext(ioDispatcher) {
                    dao.selectWritingMessage(roomSrno)
                }
            } catch (e: Exception) {
                ErrorLogger.log("selectWritingMessage : ", e.message, "SG2")
                // A failure yields null, so collectors cannot tell it apart from a null returned
                // by the DAO itself.
                null
            }
            emit(result)
        }

    override fun upsertWritingMessage(roomSrno: String, message: String): Flow<Boolean> =
        flow {
            val ok = try {
                withContext(ioDispatcher) {
                    // Only roomSrno and message are set, so the upsert replaces any earlier draft
                    // for that room with these two values.
                    dao.upsertWritingMessage(
                        ChatWritingMessageEntity(
                            roomSrno = roomSrno,
                            message = message
                        )
                    )
                }
                true
            } catch (e: Exception) {
                PrintLog.printSingleLog("SG2", "upsertWritingMessage : ${e.message}")
                false
            }
            emit(ok)
        }
}
