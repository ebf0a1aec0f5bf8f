/*
 * Exposes the developer settings as a StateFlow and sends each flag change to its own use case.
 * Writes are fire-and-forget coroutines, and the screen sees their effect only when the settings
 * flow emits again.
 */
package com.brilalin.bizplay.collabo.feature.devsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import core.domain.usecase.GetDevSettingsUseCase
import core.domain.usecase.UpdateEditorLogEnableUseCase
import core.domain.usecase.UpdateGalleryEditEnableUseCase
import core.domain.usecase.UpdateLogEnableUseCase
import core.model.DeveloperSettings
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class DevSettingViewModel @Inject constructor(
    private val getDevSettingsUseCase: GetDevSettingsUseCase,
    private val updateEditorLogEnableUseCase: UpdateEditorLogEnableUseCase,
    private val updateLogEnableUseCase: UpdateLogEnableUseCase,
    private val updateGalleryEditEnableUseCase: UpdateGalleryEditEnableUseCase,
) : ViewModel() {

    /**
     * Holds an empty list until the use case first emits. WhileSubscribed(5000) keeps the upstream
     * running for 5 seconds after the last collector stops, so a brief stop and restart reuses it.
     */
    val settings: StateFlow<List<DeveloperSettings>> = getDevSettingsUseCase()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    fun updateEditorLogEnable(enable: Boolean) {
        // Runs in viewModelScope, so the write is cancelled if the view model is cleared first.
        viewModelScope.launch {
            updateEditorLogEnableUseCase(enable)
        }
    }

    fun updateGalleryEditEnable(enable: Boolean) {
        viewModelScope.launch {
            updateGalleryEditEnableUseCase(enable)
        }
    }

    fun updateLogEnable(enable: Boolean) {
        viewModelScope.launch {
            updateLogEnableUseCase(enable)
        }
    }
}
