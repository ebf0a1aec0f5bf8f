/*
 * Domain contract for reminders: checking, saving, finding, deleting one and deleting all, each
 * taking its own request DTO and returning a Flow of BaseResponseK.
 */
package com.domain.repository

import com.data.remote.dto.reminder.RequestActColaboReminderCheck
import com.data.remote.dto.reminder.RequestActDeleteAllColaboReminder
import com.data.remote.dto.reminder.RequestActDeleteColaboReminder
import com.data.remote.dto.reminder.RequestActFindColaboReminder
import com.data.remote.dto.reminder.RequestActSaveColaboReminder
import com.data.remote.dto.reminder.ResponseActColaboReminderCheck
import com.data.remote.dto.reminder.ResponseActFindColaboReminder
import com.data.remote.dto.reminder.ResponseActSaveColaboReminder
import core.data.model.BaseResponseK
import kotlinx.coroutines.flow.Flow

interface ReminderRepository {
    /**
     * check, save and find carry typed response bodies, while delete and deleteAll carry Unit, so
     * from those two a caller gets only the BaseResponseK itself.
     */
    suspend fun check(request: RequestActColaboReminderCheck): Flow<BaseResponseK<ResponseActColaboReminderCheck>>
    suspend fun save(request: RequestActSaveColaboReminder): Flow<BaseResponseK<ResponseActSaveColaboReminder>>
    suspend fun find(request: RequestActFindColaboReminder): Flow<BaseResponseK<ResponseActFindColaboReminder>>
    /**
     * delete and deleteAll use separate request types, so removing one reminder and removing all
     * of them cannot share a request.
     */
    suspend fun delete(request: RequestActDeleteColaboReminder): Flow<BaseResponseK<Unit>>
    suspend fun deleteAll(request: RequestActDeleteAllColaboReminder): Flow<BaseResponseK<Unit>>
}
