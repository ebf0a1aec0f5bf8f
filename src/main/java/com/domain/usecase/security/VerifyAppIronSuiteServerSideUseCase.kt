/*
 * Adapts SecurityRepository to the shared BaseUseCase contract: a RequestActAppIronSuiteR001 goes
 * in, and the repository's Flow of Boolean comes back untouched. Hilt supplies the repository and
 * the IO-qualified dispatcher, and the dispatcher goes straight to the BaseUseCase constructor.
 */
package com.domain.usecase.security

import com.data.remote.dto.security.RequestActAppIronSuiteR001
import com.domain.repository.SecurityRepository
import com.domain.usecase.BaseUseCase

import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher

import dagger.hilt.android.scopes.ViewModelScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance of this class for each ViewModel scope.
 */
@ViewModelScoped
class VerifyAppIronSuiteServerSideUseCase @Inject constructor(
    val securityRepository: SecurityRepository,
    @Dispatcher(FlowDispatcher.IO)
    val mappingUpStreamDispatcher: CoroutineDispatcher
) : BaseUseCase<RequestActAppIronSuiteR001, Boolean>(mappingUpStreamDispatcher) {

    /**
     * No mapping or validation happens here, so whatever values the repository emits reach
     * BaseUseCase unchanged.
     */
    override suspend fun buildUseCase(params: RequestActAppIronSuiteR001): Flow<Boolean> {
        return securityRepository.verifyAppIronSuiteServerSide(params)
    }
}
