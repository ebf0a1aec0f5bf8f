/*
 * Holds the state of a screen that lists a project's folders. The screen can create, rename and
 * delete folders, tick folders, and submit the ticked set. Each server call runs through a use
 * case in viewModelScope with success and error callbacks. Rename and delete patch the cached list
 * in place, while create only asks the UI to refresh. The project name and folder list live in
 * LiveData, and one-shot UI events such as toasts, refresh, result and progress go out through a
 * buffered channel. Ticking a folder changes only local state until selectProjectFolder sends the
 * ticked set.
 */
package com.ui.screen.project.folder

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.error.ErrorLogger
import com.domain.usecase.BaseUseCase
import com.domain.usecase.project.folder.CreateProjectFolderUseCase
import com.domain.usecase.project.folder.DeleteProjectFolderUseCase
import com.domain.usecase.project.folder.GetProjectFolderListUseCase
import com.domain.usecase.project.folder.SelectProjectFolderListUseCase
import com.domain.usecase.project.folder.UpdateProjectFolderUseCase
import com.talrero.ksfc.SsoLogger
import com.ui.screen.project.folder.model.ProjectFolder
import com.ui.screen.project.folder.model.ProjectFolderExtraParam
import com.ui.screen.project.folder.model.ProjectFolderSettingsSideEffect
import com.ui.screen.project.folder.model.ProjectFolderSettingsViewState
import com.ui.screen.project.folder.model.ProjectFolderSettingsViewStateImpl
import com.ui.screen.project.folder.types.ProjectFolderType
import com.brilalin.bizplay.collabo.category.data.RequestColabo2C103
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldC101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldD101
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldL102
import com.brilalin.bizplay.collabo.project.data.RequestColabo2FldU101
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.R
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import javax.inject.Inject

@HiltViewModel
class ProjectFolderSettingsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val getProjectFolderListUseCase: GetProjectFolderListUseCase,
    private val updateProjectFolderUseCase: UpdateProjectFolderUseCase,
    private val deleteProjectFolderUseCase: DeleteProjectFolderUseCase,
    private val createProjectFolderUseCase: CreateProjectFolderUseCase,
    private val selectProjectFolderListUseCase: SelectProjectFolderListUseCase
) : BaseViewModel() {
    /**
     * Read from the "PARAM" saved-state entry; if that entry is missing, ofEmpty() is used instead
     * of failing, so colaboSrno and projectName come from that fallback.
     */
    private val extraParam: ProjectFolderExtraParam = savedStateHandle.get<ProjectFolderExtraParam>("PARAM")
        ?: ProjectFolderExtraParam.ofEmpty()
    /**
     * The project name is known at once from extraParam, but the list starts empty and is filled
     * only when the first load returns.
     */
    private val _viewState: ProjectFolderSettingsViewStateImpl =
        ProjectFolderSettingsViewStateImpl(
            MutableLiveData(extraParam.projectName),
            MutableLiveData(emptyList())
        )

    /**
     * Exposed under the read-only interface, so only this class writes the LiveData values.
     */
    val viewState: ProjectFolderSettingsViewState
        get() = _viewState

    /**
     * This channel is buffered, so trySend keeps an event until a collector takes it.
     * If the buffer is full, the event is dropped and the send does not suspend.
     */
    private val sideEffectChannel = Channel<ProjectFolderSettingsSideEffect>(Channel.BUFFERED)

    /**
     * Each event is received by only one collector, so a second collector would split the events
     * instead of seeing all of them.
     */
    val sideEffect: Flow<ProjectFolderSettingsSideEffect>
        get() = sideEffectChannel.receiveAsFlow()

    init {
        PrintLog.printSingleLog("SJH", "ProjectFolderSettingsViewModel :: extra param >> $extraParam")
        // Loading starts as soon as the ViewModel is created, so the screen needs no explicit
        // first call.
        getProjectFolderList()
    }

    /**
     * Public so it can be run again to reload; the result replaces the whole list rather than
     * merging into it.
     */
    fun getProjectFolderList() {
        getProjectFolderListUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            params = RequestColabo2FldL102(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = extraParam.colaboSrno
            ),
            onSuccess = ::onProjectFolderListLoaded,
            onError = ::handleListError
        )
    }

    /**
     * Failures are only logged, so the list keeps its previous value and the UI gets no event.
     */
    private fun handleListError(e: Throwable) = logListError(e)

    private fun logListError(e: Throwable) {
        ErrorLogger.printLog("getCategoryList Error : ", e.message, "SG2")
    }

    /**
     * A wholesale replace, so any local ticks not yet submitted are lost on reload.
     */
    private fun onProjectFolderListLoaded(list: List<ProjectFolder>) {
        _viewState.projectFolderList.value = list
    }

    /**
     * Only folderSrno goes to the server; folderType is kept for the local lookup, which needs
     * both the srno and the kind value to find the row.
     */
    fun deleteProjectFolder(folderSrno: String, folderType: String) {
        deleteProjectFolderUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            RequestColabo2FldD101(
                BizPref.Config.getUserId(context),
                BizPref.Config.getRGSN_DTTM(context),
                folderSrno
            ),
            onSuccess = { onDeleteSuccess(folderSrno, folderType) },
            onError = ::handleDeleteError
        )
    }

    /**
     * Works on a copy and assigns a new list so observers see a new instance. For example, [A(srno
     * 1, kind x), B(2, y)] with ("2", "y") gives index 1 and leaves [A]. If there is no match, it
     * throws NoSuchElementException before the toast is sent. If the current value is null, the
     * value stays null.
     */
    private fun onDeleteSuccess(folderSrno: String, folderType: String) {
        _viewState.projectFolderList.run {
            value = viewState.projectFolderList.value?.toMutableList()?.apply {
                val index = indexOfFirst { it.srno == folderSrno && it.type.kind.value == folderType }
                    .takeIf { it != -1 }
                    ?: throw NoSuchElementException("list does not contain such element.")
                remove(this[index])
            }
        }
        sideEffectChannel.trySend(ProjectFolderSettingsSideEffect.ShowToast(context.getString(R.string.HOME_A_006)))
    }

    private fun handleDeleteError(e: Throwable) = logDeleteError(e)

    private fun logDeleteError(e: Throwable) {
        ErrorLogger.printLog("deleteCategory Error : ", e.message, "SG2")
    }

    /**
     * The request carries only the user fields and the new name, with no colaboSrno. On success,
     * nothing is added locally.
     */
    fun createProjectFolder(folderName: String) {
        createProjectFolderUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            params = RequestColabo2FldC101(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboFldNm = folderName,
            ),
            onSuccess = { onCreateSuccess() },
            onError = ::handleCreateError
        )
    }

    /**
     * The toast is queued before the refresh request; the buffer holds both until the UI collects
     * them.
     */
    private fun onCreateSuccess() {
        sideEffectChannel.trySend(ProjectFolderSettingsSideEffect.ShowToast(context.getString(R.string.HOME_A_037)))
        sideEffectChannel.trySend(ProjectFolderSettingsSideEffect.RefreshProjectFolderList)
    }

    private fun handleCreateError(e: Throwable) = logCreateError(e)

    private fun logCreateError(e: Throwable) {
        ErrorLogger.printLog("createCategory Error : ", e.message, "SG2")
    }

    /**
     * folderName and folderType are only needed after success, to patch the cached row; the
     * request identifies the folder by srno alone.
     */
    fun updateProjectFolder(folderName: String, folderSrno: String, folderType: String) {
        updateProjectFolderUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            viewModelScope,
            params = RequestColabo2FldU101(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboFldSrno = folderSrno,
                colaboFldNm = folderName
            ),
            onSuccess = { onUpdateSuccess(folderName, folderSrno, folderType) },
            onError = ::handleModifyError
        )
    }

    /**
     * The same lookup as delete, with the same exception when no row matches. For example, a row
     * ("3", kind z, "Old", ticked) becomes ("3", kind z, "New", ticked), so the tick survives the
     * rename.
     */
    private fun onUpdateSuccess(folderName: String, folderSrno: String, folderType: String) {
        _viewState.projectFolderList.run {
            value = viewState.projectFolderList.value?.toMutableList()?.apply {
                val index =
                    indexOfFirst { it.srno == folderSrno && it.type.kind.value == folderType }
                        .takeIf { it != -1 }
                        ?: throw NoSuchElementException("list does not contain such element.")
                val folder = this[index]
                this[index] = folder.copy(name = folderName, isSelected = folder.isSelected)
            }
        }
        sideEffectChannel.trySend(ProjectFolderSettingsSideEffect.ShowToast(context.getString(R.string.HOME_A_005)))
    }

    private fun handleModifyError(e: Throwable) = logModifyError(e)

    private fun logModifyError(e: Throwable) {
        ErrorLogger.printLog("modifyCategory Error : ", e.message, "SG2")
    }

    /**
     * The default argument is evaluated on each call, so it sends whatever is ticked at that
     * moment. Unlike the other calls, this one uses the NONE launch policy and passes an
     * onComplete callback.
     */
    fun selectProjectFolder(list: List<ProjectFolder> = getSelectedProjectFolderList()) {
        selectProjectFolderListUseCase.execute(
            BaseUseCase.LaunchPolicy.NONE,
            viewModelScope,
            params = RequestColabo2C103(
                userId = BizPref.Config.getUserId(context),
                rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
                colaboSrno = extraParam.colaboSrno,
                colaboFldRec = list.map {
                    // Each folder is sent as its srno plus kind value; an empty selection sends an
                    // empty record list.
                    RequestColabo2C103.FldRec(
                        colaboFldSrno = it.srno,
                        colaboFldKind = it.type.kind.value
                    )
                }
            ),
            onSuccess = { onSelectSuccess() },
            onError = ::handleSelectError,
            onComplete = ::hideProgress
        )
    }

    /**
     * SetResult is emitted only on success; on error the only event comes from the onComplete
     * progress callback.
     */
    private fun onSelectSuccess() {
        sideEffectChannel.trySend(ProjectFolderSettingsSideEffect.SetResult)
    }

    /**
     * Passed as onComplete, this is the only place in this class that emits SetProgress.
     */
    private fun hideProgress() {
        sideEffectChannel.trySend(ProjectFolderSettingsSideEffect.SetProgress(false))
    }

    private fun handleSelectError(e: Throwable) = logSelectError(e)

    private fun logSelectError(e: Throwable) {
        // This is the only error handler that logs through SsoLogger instead of ErrorLogger.
        SsoLogger.printLog("selectCategory Error : ", e.message, " ", "SG2")
    }

    fun getSelectedProjectFolderList(): List<ProjectFolder> {
        // Keeps list order, and returns an empty list when the LiveData has no value yet.
        return viewState.projectFolderList.value?.filter { it.isSelected } ?: emptyList()
    }

    /**
     * Changes only local state and makes no server call; the change reaches the server only when
     * selectProjectFolder is called.
     */
    fun selectProjectFolderViewState(
        srno: String,
        folderType: ProjectFolderType,
        isSelected: Boolean
    ) {
        _viewState.projectFolderList.value =
            viewState.projectFolderList.value?.toMutableList()?.apply {
                val index =
                    indexOfFirst { it.srno == srno && it.type.kind.value == folderType.kind.value }
                        .takeIf { it != -1 } ?: return
                this[index] = get(index).copy(
                    isSelected = isSelected
                )
            }
    }
}
