/*
 * Backs the image editor screen with a single view-state object. It reads the image path from the
 * saved-state key IMAGE_PATH and, on creation, sends one emoticon list request per EmoticonType
 * entry. Each result is routed by type into its own StateFlow. The menu and brush setters write
 * LiveData fields on the same object.
 */
package com.ui.screen.image

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.ChatEmoticon
import com.data.remote.dto.chat.RequestColabo2EmotiR001
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.GetChatEmoticonListUseCase
import com.ui.screen.image.types.BottomMenuType
import com.ui.screen.image.types.BrushType
import com.ui.screen.image.types.EmoticonType
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
class ImageEditorViewModel @Inject constructor(
    private val getChatEmoticonListUseCase: GetChatEmoticonListUseCase,
    @ApplicationContext private val context: Context,
    stateHandle: SavedStateHandle
) : BaseViewModel() {
    private val _viewState = ImageEditorViewStateImpl().apply {
        // Falls back to an empty string when the key is absent.
        originImagePath = stateHandle["IMAGE_PATH"] ?: ""
    }
    /**
     * Exposes the mutable state only through the read-only interface type.
     */
    val viewState: ImageEditorViewState
        get() = _viewState

    fun setBottomMenuType(type: BottomMenuType) {
        // MutableLiveData.value must be set on the main thread.
        _viewState.bottomMenuType.value = type
    }

    fun setBrushType(type: BrushType) {
        _viewState.brushType.value = type
    }

    init {
        // Base request; emotiPackSrno is replaced per type by copy before each call.
        val request = RequestColabo2EmotiR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            emotiPackSrno = "0"
        )

        PrintLog.printErrorLog("LMH", "START")

        EmoticonType.entries.forEach {
            // Each call captures its own EmoticonType entry, so the success callback knows which
            // flow to fill.
            getChatEmoticonListUseCase.execute(
                BaseUseCase.LaunchPolicy.NONE,
                viewModelScope,
                request.copy(emotiPackSrno = it.emoticonPackSrno),
                onSuccess = { list -> onEmoticonListLoaded(it, list) },
                onError = ::onEmoticonLoadError
            )
        }
    }

    private fun onEmoticonListLoaded(
        emoticon: EmoticonType, emoticonList: List<ChatEmoticon.ChatEmoticonIcon>
    ) {
        // Every EmoticonType entry needs a branch here and a matching flow in the view state.
        when (emoticon) {
            EmoticonType.FloKi -> {
                PrintLog.printErrorLog("LMH", "get Floki")
                // Replaces the whole list, so a later response for the same type overwrites the
                // earlier one.
                _viewState.flokiEmoticonList.update { emoticonList }
            }

            EmoticonType.Flosuni -> {
                PrintLog.printErrorLog("LMH", "get Flosuni")
                _viewState.flosuniEmoticonList.update { emoticonList }
            }

            EmoticonType.Borabuki -> {
                PrintLog.printErrorLog("LMH", "get Borabuki")
                _viewState.borabukiEmoticonList.update { emoticonList }
            }

            EmoticonType.Pengflo -> {
                PrintLog.printErrorLog("LMH", "get Pengflo")
                _viewState.pengfloEmoticonList.update { emoticonList }
            }

            EmoticonType.Leechorok -> {
                PrintLog.printErrorLog("LMH", "get Leechorok")
                _viewState.leechorokEmoticonList.update { emoticonList }
            }

            EmoticonType.Madrascheck -> {
                PrintLog.printErrorLog("LMH", "get Madrascheck")
                _viewState.madrascheckEmoticonList.update { emoticonList }
            }
        }
    }

    private fun onEmoticonLoadError(throwable: Throwable) {
        // Only ResponseErrorException reaches the global error message; any other throwable is
        // dropped here.
        when (throwable) {
            is ResponseErrorException -> setGlobalErrorMessage(throwable.isResponseError)
        }
    }
}
