/*
 * Supplies the default bottom tab layout, which BottomTabModule picks when neither KRX nor KSFC is
 * set and the home tab is off. Icon and text arrays are read by index, and each position getter
 * returns the index of its tab, so all three must change together. Every getter is recomputed on
 * access and reads Collabo.isTablet() each time.
 */
package com.brilalin.bizplay.collabo.main.bottomtab

import android.content.Context

import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

import core.domain.usecase.GetFuncDeployListUseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class DefaultBottomTabConfig @Inject constructor(
    private val funcDeployListUseCase: GetFuncDeployListUseCase,
    @ApplicationContext private val context: Context
) : BottomTabConfig {
    /**
     * Calls the use case on every read rather than keeping a result.
     */
    override val funcDeployList: FUNC_DEPLOY_LIST
        get() = funcDeployListUseCase()

    /**
     * On tablet the task entry is dropped, later icons shift left one slot, and the last slot
     * repeats the more icon.
     */
    override val tabMenuIconResIds: Array<Int>
        get() = arrayOf(
            R.drawable.bottom_home_n,
            if (Collabo.isTablet()) R.drawable.ic_chatting_75px else R.drawable.bottom_task_n,
            if (Collabo.isTablet()) R.drawable.bottom_alram_n else R.drawable.ic_chatting_75px,
            if (Collabo.isTablet()) R.drawable.bottom_more_n else  R.drawable.bottom_alram_n,
            R.drawable.bottom_more_n
        )
    override val tabMenuTexts: Array<Int>
        get() = arrayOf(
            R.string.BOTTOM_A_000,
            if (Collabo.isTablet()) R.string.BOTTOM_A_002 else R.string.BOTTOM_A_001,
            if (Collabo.isTablet()) R.string.BOTTOM_A_003 else R.string.BOTTOM_A_002,
            if (Collabo.isTablet()) R.string.BOTTOM_A_004 else R.string.BOTTOM_A_003,
            R.string.BOTTOM_A_004
        )

    override val homeTabPosition: Int
        get() = 0
    override val projectTabPosition: Int
        get() = 0
    /**
     * On tablet this returns -1, which matches no array index; on phone task sits at 1.
     */
    override val taskTabPosition: Int
        get() = if (Collabo.isTablet()) -1 else 1
    override val chatTabPosition: Int
        get() = if (Collabo.isTablet()) 1 else 2
    override val notificationTabPosition: Int
        get() = if (Collabo.isTablet()) 2 else 3

    override val moreTabPosition: Int
        get() = if (Collabo.isTablet()) 3 else 4

}
