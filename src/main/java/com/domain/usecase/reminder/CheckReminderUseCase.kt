/*
 * Forwards a reminder check request to ReminderRepository.check and returns the repository's flow
 * of wrapped responses as is, with no mapping or dispatcher change of its own.
 */
package com.domain.usecase.reminder

import com.data.remote.dto.reminder.RequestActColaboReminderCheck
import com.data.remote.dto.reminder.ResponseActColaboReminderCheck
import com.domain.repository.ReminderRepository
import core.data.model.BaseResponseK
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class CheckReminderUseCase @Inject constructor(private val repository: ReminderRepository) {
    /**
     * Because this is an operator invoke, callers run it as useCase(request).
     */
    operator suspend fun invoke( request: RequestActColaboReminderCheck ): Flow<BaseResponseK<ResponseActColaboReminderCheck>> = repository.check( request )
}
