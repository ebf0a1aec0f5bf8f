/*
 * Fetches the deploy list from its repository synchronously, without suspending; Singleton scope
 * shares one instance.
 */
package core.domain.usecase

import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.domain.repository.FuncDeployListRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetFuncDeployListUseCase @Inject constructor(
	private val funcDeployListRepository: FuncDeployListRepository,
) {
	/**
	 * Defaults to local data; pass false to change what the repository reads.
	 */
	operator fun invoke(useLocalData: Boolean = true): FUNC_DEPLOY_LIST {
		return funcDeployListRepository.getFuncDeployList(useLocalData)
	}
}
