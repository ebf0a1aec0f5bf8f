/*
 * Builds the KSFC bottom tab layout. Its last two slots depend on whether the device is a phone
 * with a non-empty MOBILE_HIDE_CHAT. In that case chat is removed and notification moves up one
 * slot; otherwise the order matches KRX. The icon, text and position getters each repeat the same
 * check, so all of them must change together.
 */
package com.brilalin.bizplay.collabo.main.bottomtab

import android.content.Context

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Conf.IS_KSFC 일 때 사용하는 메인화면의 BottomTab config
 */
class KsfcBottomTabConfig @Inject constructor(
    private val funcDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context
) : BottomTabConfig {
    /**
     * Read afresh on every access, so each MOBILE_HIDE_CHAT check below calls the use case again.
     */
    override val funcDeployList: FUNC_DEPLOY_LIST get() = funcDeployListUseCase()

    /**
     * Slots 3 and 4 use complementary conditions. A phone with chat hidden gets alarm then home
     * icon; any other case gets chat then alarm.
     */
    override val tabMenuIconResIds: Array<Int> get() = arrayOf(
        R.drawable.bottom_home_icon_n,
        R.drawable.bottom_home_n,
        R.drawable.bottom_task_n,
        if (!Collabo.isTablet() && funcDeployList.MOBILE_HIDE_CHAT.isNotEmpty()) R.drawable.bottom_alram_n else R.drawable.ic_chatting_75px,
        if (Collabo.isTablet() || funcDeployList.MOBILE_HIDE_CHAT.isEmpty()) R.drawable.bottom_alram_n else R.drawable.bottom_home_icon_n
    )

    override val tabMenuTexts: Array<Int> get() = arrayOf(
        R.string.BOTTOM_A_KRX_001,
        R.string.BOTTOM_A_000,
        R.string.BOTTOM_A_001,
        if (!Collabo.isTablet() && funcDeployList.MOBILE_HIDE_CHAT.isNotEmpty()) R.string.BOTTOM_A_003 else R.string.BOTTOM_A_002,
        if (Collabo.isTablet() || funcDeployList.MOBILE_HIDE_CHAT.isEmpty()) R.string.BOTTOM_A_003 else R.string.BOTTOM_A_KRX_001,
    )

    override val homeTabPosition: Int get() = 0

    override val projectTabPosition: Int get() = 1

    override val taskTabPosition: Int get() = 2

    /**
     * A phone with MOBILE_HIDE_CHAT set gives chat -1 and notification 3; a tablet gives chat 3
     * and notification 4.
     */
    override val chatTabPosition: Int get() = if (!Collabo.isTablet() && funcDeployList.MOBILE_HIDE_CHAT.isNotEmpty()) -1 else  3
    override val notificationTabPosition: Int get() = if (!Collabo.isTablet() && funcDeployList.MOBILE_HIDE_CHAT.isNotEmpty()) 3 else 4

    override val moreTabPosition: Int get() = 0
}
