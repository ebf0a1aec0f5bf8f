/*
 * Hands a single reminder delete request to ReminderRepository.delete and returns that flow of
 * BaseResponseK of Unit unchanged.
 */
package com.domain.usecase.reminder

import com.data.remote.dto.reminder.RequestActDeleteColaboReminder
import com.domain.repository.ReminderRepository
import core.data.model.BaseResponseK
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel scope.
 */
@ViewModelScoped
class DeleteReminderUseCase @Inject constructor(private val repository: ReminderRepository) {
    operator suspend fun invoke( request: RequestActDeleteColaboReminder ): Flow<BaseResponseK<Unit>> = repository.delete( request )
}
