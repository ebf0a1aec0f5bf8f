/*
 * Writes the editor log on/off flag through the developer setting repository from a suspend call.
 */
package core.domain.usecase

import core.domain.repository.DevSettingRepository
import javax.inject.Inject

class UpdateEditorLogEnableUseCase @Inject constructor(
	private val devSettingRepository: DevSettingRepository
) {
	suspend operator fun invoke(isEnable: Boolean) {
		devSettingRepository.updateEditorLogEnable(isEnable)
	}
}
