/*
 * Loads company information for login by unpacking a pair and handing both halves to the login
 * repository, which supplies the resulting flow.
 */
package com.domain.usecase.login

import com.data.remote.dto.login.RequestCompanyInfo
import com.data.remote.dto.login.ResponseCompanyInfo
import com.domain.repository.LoginRepository
import com.domain.usecase.BaseUseCase
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Hilt gives one instance per ViewModel scope; the IO-qualified dispatcher is passed only to the
 * base class constructor and is not kept as a property here.
 */
@ViewModelScoped
class GetCompanyListUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) ioDispatcher: CoroutineDispatcher,
) : BaseUseCase<Pair<RequestCompanyInfo, String>, ResponseCompanyInfo>(ioDispatcher) {

    /**
     * The pair's first element becomes the request and its second is passed through as the
     * repository's second argument, with no checks.
     */
    override suspend fun buildUseCase(params: Pair<RequestCompanyInfo, String>): Flow<ResponseCompanyInfo> {
        return loginRepository.getCompanyList(params.first, params.second)
    }
}
