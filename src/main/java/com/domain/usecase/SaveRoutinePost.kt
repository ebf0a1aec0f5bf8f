/*
 * Forwards a routine post save to the repository and returns its response flow. The save carries
 * collaboration and comment serials, the created JSON, template type and routine settings.
 */
package com.domain.usecase

import com.data.remote.dto.routine.ResponseRoutinePostSrno
import com.domain.entity.routine.RoutineSettingRec
import com.domain.repository.RoutineRepository
import core.data.model.BaseResponseK
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * routine write UseCase
 */
@ViewModelScoped
class SaveRoutinePost @Inject constructor(
    private val routineRepository : RoutineRepository
) {
    /**
     * Although it is suspend, it only returns the repository's flow. It validates and changes no
     * argument, and the repository decides when the save actually runs.
     */
    suspend operator fun invoke(
        colaboSrno : String,
        colaboCommtSrno: String,
        createJson: String,
        tmplType: String,
        routineSettingRec: RoutineSettingRec
    ) : Flow<BaseResponseK<ResponseRoutinePostSrno>> {
        return routineRepository.saveRoutineInfo(
            colaboSrno,
            colaboCommtSrno,
            createJson,
            tmplType,
            routineSettingRec
        )
    }
}
