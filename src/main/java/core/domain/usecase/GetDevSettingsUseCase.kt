/*
 * Passes through the repository's developer settings Flow, where each emission is a full list;
 * callers collect it themselves.
 */
package core.domain.usecase

import core.domain.repository.DevSettingRepository
import core.model.DeveloperSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetDevSettingsUseCase @Inject constructor(
	private val devSettingRepository: DevSettingRepository
) {
	operator fun invoke(): Flow<List<DeveloperSettings>> {
		return devSettingRepository.getDevSettings()
	}
}
