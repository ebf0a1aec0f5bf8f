/*
 * Reads the gallery edit flag once through a suspend call; ViewModelScoped gives each ViewModel
 * its own instance.
 */
package core.domain.usecase

import core.domain.repository.DevSettingRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class GetGalleryEditEnableUseCase @Inject constructor(
	private val devSettingRepository: DevSettingRepository
) {
	suspend operator fun invoke(): Boolean = devSettingRepository.getGalleryEditEnable()
}
