/*
 * Fetches sub-domain data for login by passing the request object straight to the login repository
 * and returning that flow of responses.
 */
package com.domain.usecase.login

import com.data.remote.dto.login.RequestSubDomain
import com.data.remote.dto.login.ResponseGetSubDomain
import com.domain.repository.LoginRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt keeps one instance per ViewModel scope; the dispatcher parameter is not a property and only
 * reaches the base class constructor.
 */
@ViewModelScoped
class GetSubDomainUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<RequestSubDomain, ResponseGetSubDomain>(ioDispatcher) {

    /**
     * The request is forwarded unchanged, so any validation must happen before the call or inside
     * the repository.
     */
    override suspend fun buildUseCase(params: RequestSubDomain): Flow<ResponseGetSubDomain> {
        return loginRepository.getSubDomain(params)
    }
}
