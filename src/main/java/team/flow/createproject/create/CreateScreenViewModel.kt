/*
 * Holds the state of the project-creation screen and turns each CreateViewEvent into either a new
 * CreateViewState or a navigation side effect. reduceState is the single entry point: text and
 * permission events return a copied state with one field replaced, and navigation events call
 * sideEffect and fall through to return the state unchanged. Option toggles also keep the
 * PRJCREATE_A_004 text option's visibility in step with the PRJCREATE_A_003 switch. The chosen
 * public category is written back into that same option's subText.
 */
package team.flow.createproject.create

import com.brilalin.bizplay.collabo.feature.createproject.R
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.flow.core.designsystem.base.MviViewModel
import team.flow.createproject.model.CreateSideEffect
import team.flow.createproject.model.CreateViewEvent
import team.flow.createproject.model.CreateViewState
import team.flow.createproject.model.ProjectOptions.ProjectOptionText

@HiltViewModel
class CreateScreenViewModel @Inject constructor(
	private val getFuncDeployListUseCase: GetFuncDeployListUseCase
) : MviViewModel<CreateViewState, CreateViewEvent, CreateSideEffect>(CreateViewState()) {

	/**
	 * Built on first access, so the use case runs once per view model instance and later reads
	 * reuse that value.
	 */
	val funcDeployList: FUNC_DEPLOY_LIST by lazy { getFuncDeployListUseCase() }

	/**
	 * Every branch either returns a copied state or emits a side effect; none does both.
	 */
	override suspend fun reduceState(currentState: CreateViewState, event: CreateViewEvent): CreateViewState {
		when (event) {
			CreateViewEvent.BackPressed -> sideEffect(CreateSideEffect.NavigateUp)
			CreateViewEvent.NavigateToProjectSetting -> sideEffect(CreateSideEffect.NavigateToPermissionSetting)
			CreateViewEvent.NavigateToWriteDescription -> sideEffect(CreateSideEffect.NavigateToWriteDescription)
			is CreateViewEvent.TitleChanged -> return currentState.copy(title = event.value)
			is CreateViewEvent.DescriptionChanged -> return currentState.copy(description = event.value)
			is CreateViewEvent.OptionSwitchChanged -> return currentState.copy(
				optionContents = currentState.optionContents.map {
					// Each option that equals event.item gets its checked flag flipped; every
					// other option is kept unless the A_003 rule below applies.
					when (val value = event.item) {
						it -> value.copy(isChecked = !event.item.isChecked)
						else -> {
							// The PRJCREATE_A_003 switch shows or hides the PRJCREATE_A_004 text option
							if (value.title == R.string.PRJCREATE_A_003) {
								when (it.title) {
									R.string.PRJCREATE_A_004 -> {
										// Only ProjectOptionText has isShowing to copy here; other
										// option types with this title are kept as they are.
										when (it) {
											is ProjectOptionText -> it.copy(isShowing = !event.item.isChecked)
											else -> it
										}
									}

									else -> it
								}
							} else it
						}
					}
				}
			)

			is CreateViewEvent.OptionClicked -> {
				// Titles not listed here produce no side effect and leave the state as it was.
				when (event.item.title) {
					R.string.PRJCREATE_A_004 -> sideEffect(
						CreateSideEffect.NavigateToPublicCategory(
							""
						)
					)

					// Both option titles open the same permission-setting screen.
					R.string.PRJCREATE_A_BGF_001 -> sideEffect(CreateSideEffect.NavigateToPermissionSetting)
					R.string.PRJCREATE_A_010 -> sideEffect(CreateSideEffect.NavigateToPermissionSetting)
				}
			}

			is CreateViewEvent.PostWriteAuthChanged -> return currentState.copy(projectPermissions = currentState.projectPermissions.copy(writeAuth = event.value))

			is CreateViewEvent.PostModifyAuthChanged -> return currentState.copy(projectPermissions = currentState.projectPermissions.copy(modifyAuth = event.value))

			is CreateViewEvent.PostReadAuthChanged -> return currentState.copy(projectPermissions = currentState.projectPermissions.copy(readAuth = event.value))

			is CreateViewEvent.CommentWriteAuthChanged -> return currentState.copy(projectPermissions = currentState.projectPermissions.copy(writeCommentAuth = event.value))

			is CreateViewEvent.FileReadDownloadAuthChanged -> return currentState.copy(projectPermissions = currentState.projectPermissions.copy(fileReadDownloadAuth = event.value))

			is CreateViewEvent.FileReadAuthChanged -> return currentState.copy(projectPermissions = currentState.projectPermissions.copy(fileReadAuth = event.value))

			is CreateViewEvent.FileDownloadAuthChanged -> return currentState.copy(projectPermissions = currentState.projectPermissions.copy(fileDownloadAuth = event.value))

			is CreateViewEvent.PostModifyDelAuthChanged -> return currentState.copy(projectPermissions = currentState.projectPermissions.copy(postModifyDelAuth = event.value))

			is CreateViewEvent.CommentModifyDelAuthChanged -> return currentState.copy(projectPermissions = currentState.projectPermissions.copy(commentModifyDelAuth = event.value))

			is CreateViewEvent.NavigateToProjectSettingDetail -> sideEffect(CreateSideEffect.NavigateToProjectSettingDetail(event.type))

			is CreateViewEvent.PublicCategoryChanged -> return currentState.copy(
				optionContents = currentState.optionContents.map {
					// Only the PRJCREATE_A_004 text option takes the category name as its subText;
					// all other options stay the same.
					when (it.title) {
						R.string.PRJCREATE_A_004 -> {
							when (it) {
								is ProjectOptionText -> it.copy(
									subText = event.category.categoryName
								)

								else -> it
							}
						}

						else -> it
					}
				}
			)
		}

		// Reached only by the side-effect branches, which keep the state unchanged.
		return currentState
	}
}
