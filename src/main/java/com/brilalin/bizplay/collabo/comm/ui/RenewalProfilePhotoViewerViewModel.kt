/*
 * Keeps the viewer's state: the photo URL, read once from saved state at construction, and the
 * top-bar flag, which starts true and which the activity collects and sets.
 */
package com.brilalin.bizplay.collabo.comm.ui

import androidx.lifecycle.SavedStateHandle

import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class RenewalProfilePhotoViewerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
): BaseViewModel() {
    /**
     * 상단 메뉴바 표시 여부 상태
     */
    val isTopMenuBarVisible: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * Empty when the extra is absent.
     */
    val profileUrl: String = savedStateHandle.get<String>("PRFL_PHTG") ?: ""

    fun onChangeTopMenuBarVisible(visible:Boolean){
        isTopMenuBarVisible.update { visible }
    }
}
