/*
 * Exposes the general log on/off flag as a Flow of Booleans from the developer setting repository.
 */
package core.domain.usecase

import core.domain.repository.DevSettingRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetLogEnableUseCase @Inject constructor(
	private val devSettingRepository: DevSettingRepository
) {
	operator fun invoke(): Flow<Boolean> {
		return devSettingRepository.flowLogEnable()
	}
}
