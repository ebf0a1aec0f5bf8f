/*
 * Sends a routine-post update to RoutineRepository, made of a JSON body string and the post's
 * serial number, and returns the repository's Flow of wrapped responses unchanged.
 */
package com.domain.usecase

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.domain.repository.RoutineRepository
import core.data.model.BaseResponseK
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class UpdateRoutinePost @Inject constructor(
    private val routineRepository: RoutineRepository,
) {

    /**
     * As a suspend operator, an instance is called like a function. Unlike the BaseUseCase
     * subclasses, no dispatcher is applied here. The two strings go to the repository
     * positionally, so their order must match updateRoutinePostInfo.
     */
    suspend operator fun invoke(
        createJson: String,
        routinePostSrno : String,
    ) : Flow<BaseResponseK<ResponseRoutinePostSrno>> =
        routineRepository.updateRoutinePostInfo(
            createJson, routinePostSrno
        )

}
