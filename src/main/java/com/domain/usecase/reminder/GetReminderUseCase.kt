/*
 * Looks up reminders by forwarding a find request to ReminderRepository.find and returning that
 * flow of wrapped find responses without changing it.
 */
package com.domain.usecase.reminder

import com.data.remote.dto.reminder.RequestActFindColaboReminder
import com.data.remote.dto.reminder.ResponseActFindColaboReminder
import com.domain.repository.ReminderRepository
import core.data.model.BaseResponseK
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetReminderUseCase @Inject constructor(private val repository: ReminderRepository) {
    /**
     * The operator form lets a ViewModel call it as useCase(request).
     */
    operator suspend fun invoke( request: RequestActFindColaboReminder ): Flow<BaseResponseK<ResponseActFindColaboReminder>> = repository.find( request )
}
