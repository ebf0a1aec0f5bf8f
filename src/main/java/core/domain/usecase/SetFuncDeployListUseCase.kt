/*
 * Stores a new deploy list value, given as a String, through the repository; non-suspending and
 * shared as a Singleton.
 */
package core.domain.usecase

import core.domain.repository.FuncDeployListRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SetFuncDeployListUseCase @Inject constructor(
	private val funcDeployListRepository: FuncDeployListRepository,
) {
	operator fun invoke(value: String) {
		funcDeployListRepository.setFuncDeployList(value)
	}
}
