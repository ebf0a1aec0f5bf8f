/*
 * Bottom tab layout used when the home tab is enabled and neither KRX nor KSFC is set. A phone
 * shows five tabs at indexes home 0, project 1, task 2, notification 3 and chat 4. There is no
 * more tab, so moreTabPosition returns -1.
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
 * 홈 탭이 활성화된 경우 사용되는 BottomTab config
 */
class RenewalBottomTabConfig @Inject constructor(
    private val funcDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context
): BottomTabConfig {
    /**
     * Calls the use case on each read.
     */
    override val funcDeployList: FUNC_DEPLOY_LIST
        get() = funcDeployListUseCase()
    /**
     * On tablet the task slot is dropped, notification and chat shift to 2 and 3, and slot 4
     * repeats the chat icon.
     */
    override val tabMenuIconResIds: Array<Int>
        get() = arrayOf(
            R.drawable.ic_018,
            R.drawable.bottom_home_n,
            if (Collabo.isTablet()) R.drawable.bottom_alram_n else R.drawable.bottom_task_n,
            if (Collabo.isTablet()) R.drawable.ic_chatting_75px else R.drawable.bottom_alram_n,
            R.drawable.ic_chatting_75px
        )
    override val tabMenuTexts: Array<Int>
        get() = arrayOf(
            R.string.BOTTOM_A_KRX_001,
            R.string.BOTTOM_A_000,
            if (Collabo.isTablet()) R.string.BOTTOM_A_003 else R.string.BOTTOM_A_001,
            if (Collabo.isTablet()) R.string.BOTTOM_A_002 else R.string.BOTTOM_A_003,
            R.string.BOTTOM_A_002,
        )
    override val homeTabPosition: Int
        get() = 0
    override val projectTabPosition: Int
        get() = 1
    /**
     * Returns -1 on tablet because task has no slot there.
     */
    override val taskTabPosition: Int
        get() = if (Collabo.isTablet()) -1 else 2
    override val chatTabPosition: Int
        get() = if (Collabo.isTablet()) 3 else 4
    override val notificationTabPosition: Int
        get() = if (Collabo.isTablet()) 2 else 3
    override val moreTabPosition: Int
        get() = -1
}
