/*
 * Clears stored developer settings through the developer setting repository, and suspends until
 * that repository call returns.
 */
package core.domain.usecase

import core.domain.repository.DevSettingRepository
import javax.inject.Inject

class ClearDevSettingUseCase @Inject constructor(
	private val devSettingRepository: DevSettingRepository
) {
	suspend operator fun invoke() {
		devSettingRepository.clearDeveloperSettings()
	}
}
