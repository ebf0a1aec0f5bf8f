/*
 * Contract for home screen data: schedules, projects, posts, the profile, widgets, the banner, the
 * company logo, mail, links and tab settings. Every member returns a Flow. Reads yield model
 * types, and writes yield either Unit or a Boolean result.
 */
package core.domain.repository

import core.model.home.CompanyLogo
import core.model.home.HomeBannser
import core.model.home.HomePostDomain
import core.model.home.HomeProjectModel
import core.model.home.HomeScheduleData
import core.model.home.HomeTabSettings
import core.model.home.HomeTabWidgetData
import core.model.home.HomeTabWidgets
import core.model.home.MailBoxLinkData
import core.model.home.ProfilePopupData
import core.model.home.ResponseActFlowEmailListR001Data
import kotlinx.coroutines.flow.Flow

interface HomeRepository {
    fun getScheduleList(): Flow<List<HomeScheduleData>>

    fun getProjectList(): Flow<List<HomeProjectModel>>

    fun getPostList(type: String, colaboSrno: String): Flow<List<HomePostDomain>>

    fun getUserProfile(): Flow<ProfilePopupData>

    fun getHomeWidgets(): Flow<HomeTabWidgets>

    fun getBanner(): Flow<HomeBannser>

    fun getCompanyLogo(): Flow<CompanyLogo>

    fun updateBannerShowing(srno: String): Flow<Unit>

    /**
     * Looks up widget data by widget srno and returns the same item type that
     * updateHomeTabWidgetDatas writes back.
     */
    fun getHomeTabWidgetDatas(widgetSrno: String): Flow<List<HomeTabWidgetData>>

    fun updateHomeTabWidgetDatas(list: List<HomeTabWidgetData>): Flow<Unit>

    fun getHomeTabWidgetActiveDatas(widgetSrno: String): Flow<List<HomeTabWidgetData>>

    fun getHomeTabSettingList(): Flow<HomeTabSettings>

    /**
     * Unlike updateHomeTabWidgetDatas, this reports its outcome as a Boolean.
     */
    fun updateHomeTabSettingList(settings: HomeTabSettings): Flow<Boolean>

    fun getFlowMails(): Flow<ResponseActFlowEmailListR001Data>

    /**
     * Turns a url string into another string delivered through the Flow.
     */
    fun getMailDetailUrl(url: String): Flow<String>
    fun getMailBoxLink(): Flow<MailBoxLinkData>

    fun getEdmsLink(): Flow<String>

    fun getDvsnTreeYn(): Flow<Boolean>

    /**
     * Takes three srno strings and reports a Boolean result.
     */
    fun updateCurrentProjectWidget(settingSrno : String, widgetSrno : String , projectSrno: String ):Flow<Boolean>
}
