package com.brilalin.bizplay.collabo.config.viewmodel

import core.model.CounselingProjectItem

/**
 * Screen moves of the settings (more) tab; ConfigViewModel hands the menu clicks to it.
 */
interface ConfigNavigator {

    fun moveCallCenter()

    fun moveConfigSetting()

    fun moveDashboard()

    fun moveDisconnectVpn()

    /**
     * isWebView opens the web invite page. The invite button of the settings tab always passes
     * isShowDialog as true.
     */
    fun moveInvitationSettings(isWebView: Boolean, isShowDialog: Boolean)

    fun moveMyProfile()

    fun moveNotice()

    fun moveOrganization()

    fun moveQAProject()

    fun moveTeamJoin()

    fun onClickCounselingProject(item: CounselingProjectItem)
}
