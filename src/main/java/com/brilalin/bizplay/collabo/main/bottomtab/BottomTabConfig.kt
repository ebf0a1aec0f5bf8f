package com.brilalin.bizplay.collabo.main.bottomtab

import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST

/**
 * BottomTab 화면의 구성요소(메뉴)를 정의한 interface
 */
interface BottomTabConfig {
    /**
     * Deploy flags read on each access; configs use them to decide which tabs exist.
     */
    val funcDeployList: FUNC_DEPLOY_LIST
    /**
     * 메뉴아이템에 사용할 icon resId list
     */
    val tabMenuIconResIds: Array<Int>

    /**
     * 메뉴아이템에 사용할 text resId list
     */
    val tabMenuTexts: Array<Int>

    /**
     * 홈 메뉴의 위치(index)
     */
    val homeTabPosition: Int

    /**
     * 프로젝트 메뉴의 위치(index)
     */
    val projectTabPosition: Int

    /**
     * 업무 메뉴의 위치(index)
     */
    val taskTabPosition: Int

    /**
     * 채팅 메뉴의 위치(index)
     */
    val chatTabPosition: Int

    /**
     * 알림 메뉴의 위치(index)
     */
    val notificationTabPosition: Int

    /**
     * 더보기 메뉴의 위치(index)
     */
    val moreTabPosition: Int
}
