/*
 * Saves a reminder by delegating to ReminderRepository.save, and returns the flow holding the
 * wrapped save response straight from the repository.
 */
package com.domain.usecase.reminder

import com.data.remote.dto.reminder.RequestActSaveColaboReminder
import com.data.remote.dto.reminder.ResponseActSaveColaboReminder
import com.domain.repository.ReminderRepository
import core.data.model.BaseResponseK
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class SaveReminderUseCase @Inject constructor(private val repository: ReminderRepository) {
    /**
     * Callers run it as useCase(request). It adds no error handling, so any failure is whatever
     * the repository call or its flow produces.
     */
    operator suspend fun invoke( request: RequestActSaveColaboReminder ): Flow<BaseResponseK<ResponseActSaveColaboReminder>> = repository.save( request )
}
