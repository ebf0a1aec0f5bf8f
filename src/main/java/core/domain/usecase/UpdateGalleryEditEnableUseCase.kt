/*
 * Saves the gallery edit flag through the developer setting repository; ViewModelScoped gives each
 * ViewModel its own instance.
 */
package core.domain.usecase

import core.domain.repository.DevSettingRepository
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject

@ViewModelScoped
class UpdateGalleryEditEnableUseCase @Inject constructor(
	private val devSettingRepository: DevSettingRepository
) {
	suspend operator fun invoke(isEnable: Boolean) {
		devSettingRepository.updateGalleryEditEnable(isEnable)
	}
}
