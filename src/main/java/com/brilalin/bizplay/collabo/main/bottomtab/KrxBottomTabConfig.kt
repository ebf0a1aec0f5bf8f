/*
 * Gives a fixed KRX bottom tab layout of five icons and five texts read by index. Project, task,
 * chat and notification sit at indexes 1 to 4. Unlike the default layout, nothing here depends on
 * tablet mode.
 */
package com.brilalin.bizplay.collabo.main.bottomtab

import android.content.Context

import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

/**
 * Conf.IS_KRX 일 때 사용하는 BottomTab의 Config.
 */
class KrxBottomTabConfig @Inject constructor(
    private val funcDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context
) : BottomTabConfig {
    /**
     * Fetched from the use case on each read.
     */
    override val funcDeployList: FUNC_DEPLOY_LIST get() = funcDeployListUseCase()

    /**
     * Index order must match the position getters below; for example, index 3 holds the chat icon
     * and chatTabPosition returns 3.
     */
    override val tabMenuIconResIds: Array<Int> get() = arrayOf(
        R.drawable.bottom_home_icon_n,
        R.drawable.bottom_home_n,
        R.drawable.bottom_task_n,
        R.drawable.ic_chatting_75px,
        R.drawable.bottom_alram_n
    )

    override val tabMenuTexts: Array<Int> get() = arrayOf(
        R.string.BOTTOM_A_KRX_001,
        R.string.BOTTOM_A_000,
        R.string.BOTTOM_A_001,
        R.string.BOTTOM_A_002,
        R.string.BOTTOM_A_003,
    )

    override val homeTabPosition: Int get() = 0

    override val projectTabPosition: Int get() = 1

    override val taskTabPosition: Int get() = 2

    override val chatTabPosition: Int get() = 3

    override val notificationTabPosition: Int get() = 4

    override val moreTabPosition: Int get() = 0
}
