/*
 * Passes a continent request to SignRepository.getCurrentContinent and returns its Flow of wrapped
 * responses unchanged; Hilt keeps one instance per ViewModel.
 */
package com.brilalin.bizplay.collabo.content.input.usecase

import com.brilalin.bizplay.collabo.sign.data.RequestCurrentContinent
import com.brilalin.bizplay.collabo.sign.data.ResponseCurrentContinent
import com.brilalin.bizplay.collabo.sign.repository.SignRepository
import core.data.model.BaseResponseK
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ViewModelScoped
class GetCurrentContinentUseCase @Inject constructor(
    private val repository: SignRepository
) {
    /**
     * Declared as operator invoke so callers can call the use case instance like a function.
     */
    operator fun invoke(request: RequestCurrentContinent): Flow<BaseResponseK<ResponseCurrentContinent>> {
        return repository.getCurrentContinent(request)
    }
}
