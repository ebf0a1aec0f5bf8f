package com.brilalin.bizplay.collabo.config.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigSettingType
import com.brilalin.bizplay.collabo.config.adapter.item.ConfigSettingViewState
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.domain.usecase.user.GetBuyR001UseCase
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Rows of the settings screen. Each update replaces the view state with a new list, so the
 * adapter sees the change.
 */
@HiltViewModel
class ConfigSettingViewModel @Inject constructor(
    private val getBuyR001Usecase: GetBuyR001UseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context,
) : ViewModel() {

    private val _configSettingViewState = MutableStateFlow(ConfigSettingViewState())
    val configSettingViewState: StateFlow<ConfigSettingViewState> = _configSettingViewState.asStateFlow()

    fun setConfigSettingViewState(viewState: ConfigSettingViewState) {
        _configSettingViewState.value = viewState
    }

    /**
     * Read from the use case on every call, not cached here.
     */
    fun getFuncDeployList(): FUNC_DEPLOY_LIST = getFuncDeployListUseCase()

    /**
     * Sets the value text and/or visibility of the row of this type; a null argument leaves that
     * part as it is.
     */
    fun updateItemValue(type: ConfigSettingType, valueText: String? = null, isShow: Boolean? = null) {
        // Builds new, copied items rather than changing the old ones, so the StateFlow sees a new
        // state and emits it.
        val items = ArrayList(_configSettingViewState.value.items.map { item ->
            if (item.type == type) {
                item.copy(
                    valueText = valueText ?: item.valueText,
                    isShow = isShow ?: item.isShow,
                )
            } else {
                item
            }
        })
        // Only items is carried over; any other field of the view state goes back to its default.
        _configSettingViewState.value = ConfigSettingViewState(items = items)
    }

    /**
     * Refreshes the purchase (plan) information from the server, so the screens opened from here
     * read the current plan.
     */
    fun loadBuyR001() {
        viewModelScope.launch {
            // useCache false forces a server read. The result is not kept here; the collect only
            // runs the call, and errors are only logged.
            getBuyR001Usecase(useCache = false)
                .catch { PrintLog.printException(it) }
                .collect()
        }
    }
}
