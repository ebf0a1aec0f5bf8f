/*
 * Serves the home tab's data. Each method returns a cold Flow that reads the signed-in user's id
 * and registration timestamp from BizPref, builds a request model, and sends it. Most methods send
 * it through FlowApiUtils.addCommonData with the model's own apiKey to a HomeService endpoint. The
 * response is unwrapped with ResponseUnwrapper or emitRemote into a domain value that the flow
 * emits. Nothing runs until a collector subscribes, and every collection repeats the remote call.
 * The only state shared across calls is BizPref, which getCompanyLogo also writes.
 */
package core.data.repository

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.datasource.ResponseUnwrapper
import core.data.datasource.UserDataSource
import core.data.model.RequestColabo2BuyR001
import core.data.model.request.RequestActPostListReqData
import core.data.model.request.home.RequestActBannerLogInsert
import core.data.model.request.home.RequestActBannerOpenReqData
import core.data.model.request.home.RequestActEbasenetSsoR001
import core.data.model.request.home.RequestActEmailLinkM001
import core.data.model.request.home.RequestActFlowEmailListR001
import core.data.model.request.home.RequestActMobileHomeTabWidgetC001
import core.data.model.request.home.RequestActPortalOauth
import core.data.model.request.home.RequestActWidgetCalendarEventR001
import core.data.model.request.home.RequestColabo2LogoR001
import core.data.model.request.home.RequestHomeTabWidgetR001
import core.data.model.request.home.setting.HomeTabSettingRequestData
import core.data.model.request.home.setting.RequestHomeTabSettingList
import core.data.model.request.home.setting.RequestHomeTabSettingsUpdate
import core.data.model.request.home.setting.RequestHomeTabWidgetList
import core.data.model.request.home.setting.RequestHomeTabWidgetSettingR001
import core.data.model.response.RequestColabo2UserPrflR002
import core.data.model.response.mapper
import core.data.model.response.home.toDomain
import core.data.model.response.home.toHomePostDomains
import core.data.pref.BizPref
import core.data.retrofit.service.HomeService
import core.data.utils.FlowApiUtils
import core.data.utils.emitRemote
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.repository.HomeRepository
import core.domain.usecase.GetFuncDeployListUseCase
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
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Holds no mutable state of its own, so its methods can be called in any order. getDvsnTreeYn uses
 * userDataSource instead of homeService. getUserProfile reads getFuncDeployListUseCase. Every flow
 * except updateHomeTabWidgetDatas is moved onto ioDispatcher.
 */
class HomeRepositoryImpl @Inject constructor(
    val homeService: HomeService,
    val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    val userDataSource: UserDataSource,
    @ApplicationContext val context: Context,
    @Dispatcher(FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher,
): HomeRepository {
    /**
     * Loads the widget settings for one widget item and emits them ordered by rank. A failure
     * inside the service call or the unwrap surfaces as an exception in the collector.
     */
    override fun getHomeTabWidgetDatas(widgetSrno: String): Flow<List<HomeTabWidgetData>> = flow {
        val request = RequestHomeTabWidgetSettingR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            itemSrno = widgetSrno
        )

        val response = homeService.getHomeTabWidgetSettingR001(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )

        // Sorting here means callers get the stored order. The active-widget variant below emits
        // the server's order unchanged.
        val data = ResponseUnwrapper.unwrap(response)
            .widgetData
            .sortedBy { it.rank }

        emit(data)
    }.flowOn(ioDispatcher)

    /**
     * Builds the same user, timestamp and item fields as getHomeTabWidgetDatas but calls a
     * different endpoint and applies no sorting.
     */
    override fun getHomeTabWidgetActiveDatas(widgetSrno: String): Flow<List<HomeTabWidgetData>>
    = flow {
        val data = RequestHomeTabWidgetR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            itemSrno = widgetSrno
        )

        val response = homeService.getHomeTabWidgetR001(
            FlowApiUtils.addCommonData(
                context,
                data,
                data.apiKey
            )
        )

        emit(
            ResponseUnwrapper.unwrap(response).widgetData
        )

    }.flowOn(ioDispatcher)

    override fun getPostList(type: String, colaboSrno: String): Flow<List<HomePostDomain>> = flow {
        // Gubun.valueOf needs type to match a constant name exactly, case included. Any other
        // value throws IllegalArgumentException before the network call, so the flow fails.
        val data = RequestActPostListReqData(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context),
            gubun = RequestActPostListReqData.Gubun.valueOf(type),
            pgNo = "1",
            pgPerCnt = "5",
            colaboSrno = colaboSrno
        )

        val response = homeService.getPostList(
            FlowApiUtils.addCommonData(
                context,
                data,
                data.apiKey
            )
        )

        emit(
            ResponseUnwrapper.unwrap(response).toHomePostDomains()
        )
    }.flowOn(ioDispatcher)

    /**
     * Relies on the defaults of RequestActProjectListFromHomeTab for folder kind, folder numbers
     * and paging.
     */
    override fun getProjectList(): Flow<List<HomeProjectModel>> = flow{
        val request = RequestActProjectListFromHomeTab(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            useInttId = BizPref.Config.getUseInttId(context)
        )

        val response = homeService.getProjectList(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )

        emit(
            ResponseUnwrapper.unwrap(response)
                .toDomain()
                .take(5)
        )
    }.flowOn(ioDispatcher)

    override fun getUserProfile(): Flow<ProfilePopupData> = flow {
        val userId = BizPref.Config.getUserId(context)
        // A non-empty ENC_PRFL_SEARCH switches on encoding of the searched id. An empty or null
        // value sends the id as is.
        val aes256 = getFuncDeployListUseCase().ENC_PRFL_SEARCH.isNotNullOrEmpty()
        val encUserId = if(aes256) {
            AES256Util.aesEncodeWithCurrentTime(userId)
        } else userId

        // Only srchUserId carries the AES256Util result. userId always stays plain, because the
        // common request data is built from the same preference.
        val request = RequestColabo2UserPrflR002(
            userId = userId,
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            srchUserId = encUserId
        )

        val response = homeService.getProfile(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )

        emit(
            ResponseUnwrapper.unwrap(response).mapper()
        )
    }.flowOn(ioDispatcher)
    override fun getEdmsLink(): Flow<String> = flow {
        // The fixed app name is sent as appName. Changing this text changes which portal entry the
        // link is resolved for.
        val linkNm = "전자결재"
        val request = RequestActPortalOauth(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            appName = linkNm
        )

        val response = homeService.getPortalUrl(
            FlowApiUtils.addCommonData(
                context,
                request,
                request.apiKey
            )
        )

        // Only linkUrl is emitted. The rest of the unwrapped response is dropped.
        val data = ResponseUnwrapper.unwrap(response)

        emit(
            data.linkUrl
        )
    }.flowOn(ioDispatcher)

    override fun getFlowMails(): Flow<ResponseActFlowEmailListR001Data> = flow {
        val request = RequestActFlowEmailListR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
        )

        val response = homeService.getFlowMails(FlowApiUtils.addCommonData(
            context,
            request,
            request.apiKey
        ))

        // Unlike its neighbours, this hands the raw response to emitRemote, which both unwraps it
        // and emits, so no explicit emit appears here.
        emitRemote(response)
    }.flowOn(ioDispatcher)

    override fun getMailBoxLink(): Flow<MailBoxLinkData> = flow {
        val data = RequestActEmailLinkM001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context)
        )

        val response = homeService.getEmailBoxUrl(
            FlowApiUtils.addCommonData(context, data, data.apiKey)
        )

        emit(
            ResponseUnwrapper.unwrap(response).toDomain()
        )
    }.flowOn(ioDispatcher)

    override fun getMailDetailUrl(url: String): Flow<String> = flow {
        // The incoming url is passed as the third constructor argument. The flow emits only the
        // connectUrl returned for it.
        val data = RequestActEbasenetSsoR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            url
        )
        val response = homeService.getMailDetailUrl(
            FlowApiUtils.addCommonData(context, data, data.apiKey)
        )

        emit(
            ResponseUnwrapper.unwrap(response).connectUrl
        )
    }.flowOn(ioDispatcher)

    override fun getDvsnTreeYn(): Flow<Boolean> = flow {
        // Besides user id and timestamp, this request carries the device id and the app's package
        // name, read at call time.
        val request = RequestColabo2BuyR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            BizPref.Device.getDEVICE_ID(context),
            context.packageName,
            "P"
        )

        // A failed lookup counts as "no division tree".
        emit(
            try {
                // Goes through userDataSource rather than HomeService, so this request is not
                // passed to FlowApiUtils.addCommonData here.
                val response = userDataSource.getBuyR001(request, true)
                // Only the first record is considered. An empty respData gives null, and the
                // comparison below then yields false.
                val buyData = response.respData.firstOrNull()

                // Uppercasing accepts "y" as well as "Y". A null flag or any other text gives
                // false.
                buyData?.dvsnTreeYn?.uppercase() == "Y"
            } catch (e: Throwable) {
                false
            }
        )

    }.flowOn(ioDispatcher)

    override fun getScheduleList(): Flow<List<HomeScheduleData>> = flow {
        // A new formatter per collection keeps the time zone change below local to this call.
        val format = SimpleDateFormat("yyyyMMddHHmmss")

        // The zone decides the wall-clock text sent. For example, the instant 15:00 UTC formats
        // its time part as 150000 in the UTC branch and as 000000 on the next day in the
        // Asia/Seoul branch (UTC+9).
        if(Conf.IS_MORNING_MATE) {
            format.timeZone = TimeZone.getTimeZone("UTC")
        } else {
            format.timeZone = TimeZone.getTimeZone("Asia/Seoul")
        }

        // The third argument is the current moment in the chosen zone, as yyyyMMddHHmmss.
        val data = RequestActWidgetCalendarEventR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            format.format(Date())
        )

        val response = homeService.getCalendarList(
            FlowApiUtils.addCommonData(context, data, data.apiKey)
        )

        emit(
            ResponseUnwrapper.unwrap(response).toDomain()
        )
    }.flowOn(ioDispatcher)

    override fun getHomeTabSettingList(): Flow<HomeTabSettings> = flow {
        val data = RequestHomeTabSettingList(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context)
        )

        val response = homeService.getHomeTabSettingList(
            FlowApiUtils.addCommonData(
                context, data, data.apiKey
            )
        )
        emit(
            ResponseUnwrapper.unwrap(response).toDomain()
        )
    }.flowOn(ioDispatcher)

    override fun getHomeWidgets(): Flow<HomeTabWidgets> = flow {
        val data = RequestHomeTabWidgetList(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context)
        )

        val response = homeService.getHomeTabWidgetList(
            FlowApiUtils.addCommonData(
                context, data, data.apiKey
            )
        )
        emit(
            ResponseUnwrapper.unwrap(response).toDomain()
        )
    }.flowOn(ioDispatcher)

    /**
     * Saves shortcuts and widgets together. Ranks come from list position, not from the settings,
     * so reordering the lists reorders the ranks.
     */
    override fun updateHomeTabSettingList(
        settings: HomeTabSettings
    ): Flow<Boolean> = flow {
        val request = RequestHomeTabSettingsUpdate(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            shortcutData = settings.shortcuts.mapIndexed { i, setting ->
                HomeTabSettingRequestData(
                    itemSrno = setting.itemSrno,
                    settingSrno = setting.settingSrno,
                    isActive = setting.isActive,
                    rank = (i + 1).toString()
                )
            },
            widgetData = settings.widgets.mapIndexed { i, setting ->
                HomeTabSettingRequestData(
                    itemSrno = setting.itemSrno,
                    settingSrno = setting.settingSrno,
                    isActive = setting.isActive,
                    rank = (i+ 1).toString(),
                    colaboSrno = setting.colaboSrno
                )
            }
        )

        // The unwrapped value is discarded. true is emitted only after unwrap returns, so an
        // exception it throws ends the flow without emitting.
        ResponseUnwrapper.unwrap(
            homeService.updateHomeTabSettingList(
                FlowApiUtils.addCommonData(
                    context, request, request.apiKey
                )
            )
        )

        emit(true)
    }.flowOn(ioDispatcher)


    /**
     * Reuses the settings update endpoint with an empty shortcut list and a single widget entry
     * that binds projectSrno. The widget's rank is sent as an empty string.
     */
    override fun updateCurrentProjectWidget(
        settingSrno: String,
        widgetSrno: String,
        projectSrno: String
    ): Flow<Boolean> = flow {
        // Arguments follow the constructor order: user id, timestamp, shortcut data, widget data.
        val request = RequestHomeTabSettingsUpdate(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            emptyList(),
            listOf(
                HomeTabSettingRequestData(
                    settingSrno,
                    widgetSrno,
                    isActive = true,
                    rank = "",
                    colaboSrno = projectSrno
                )
            )
        )

        // As in updateHomeTabSettingList, true is emitted only after unwrap returns.
        ResponseUnwrapper.unwrap(
            homeService.updateHomeTabSettingList(
                FlowApiUtils.addCommonData(
                    context,
                    request,
                    request.apiKey
                )
            )
        )
        emit(true)

    }.flowOn(ioDispatcher)

    /**
     * Ranks are passed through from each item unchanged, unlike updateHomeTabSettingList, which
     * renumbers them. With no flowOn, the request runs on the collector's dispatcher.
     */
    override fun updateHomeTabWidgetDatas(
        list: List<HomeTabWidgetData>
    ): Flow<Unit> = flow {
        val request = RequestActMobileHomeTabWidgetC001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            widgetData = list.map {
                // Each field is copied one to one, so the emitted request keeps the input list's
                // order and size.
                RequestActMobileHomeTabWidgetC001.RequestHomeTabWidgetC001Data(
                    settingSrno = it.settingSrno,
                    widgetSrno = it.widgetSrno,
                    isActive = it.isActive,
                    rank = it.rank,
                    colaboSrno = it.colaboSrno
                )
            }
        )

        emitRemote(
            homeService.updateHomeTabWidgetData(
                FlowApiUtils.addCommonData(
                    context, request, request.apiKey
                )
            )
        )
    }

    /**
     * Requests banners for the "ALL-TEXT" channel and emits at most one.
     */
    override fun getBanner(): Flow<HomeBannser> = flow {
        val request = RequestActBannerOpenReqData(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            channel = "ALL-TEXT"
        )

        val response = homeService.getBanners(
            FlowApiUtils.addCommonData(
                context, request, request.apiKey
            )
        )

        val data = ResponseUnwrapper.unwrap(response)
        // Only the first detail record is used. Any others are ignored.
        val bannerDetailData = data.bannerDetailRec.firstOrNull()

        // The serial number comes from the outer response, while text and URL come from the detail
        // record. With no detail record, the emitted HomeBannser has all three fields empty
        // instead of failing.
        val bannerItem = bannerDetailData?.let {
            HomeBannser(
                data.srno,
                it.bannerText,
                it.bannerUrl
            )
        } ?: HomeBannser("","","")

        emit(bannerItem)

    }.flowOn(ioDispatcher)

    /**
     * Records that a banner was shown. srno corresponds to the first field of the HomeBannser
     * emitted by getBanner.
     */
    override fun updateBannerShowing(srno: String): Flow<Unit> = flow {
        val request = RequestActBannerLogInsert(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context),
            srno = srno
        )

        val response = homeService.insertBannerLog(
            FlowApiUtils.addCommonData(
                context, request, request.apiKey
            )
        )

        // emitRemote unwraps the log response and emits its result, typed here as Unit.
        emitRemote(response)
    }.flowOn(ioDispatcher)

    /**
     * Emits the company logo and, outside the IS_FLOW build, also stores a theme name in BizPref
     * as a side effect.
     */
    override fun getCompanyLogo(): Flow<CompanyLogo> = flow {
        val data = RequestColabo2LogoR001(
            BizPref.Config.getUserId(context),
            BizPref.Config.getRGSN_DTTM(context)
        )

        val response = homeService.getCompanyLogo(
            FlowApiUtils.addCommonData(
                context, data, data.apiKey
            )
        )



        // Pick the app theme from the company's color code, falling back to the build flavour.
        if(!Conf.IS_FLOW) {
            // The response object is unwrapped twice, here and at the emit, but the network call
            // happens only once.
            val gubun = ResponseUnwrapper.unwrap(response)
                .colorGubun

            // A matching color code wins regardless of build flags. For example, "2" always stores
            // "KIA". An unknown or empty code falls to the build flags. With only IS_KBCAPITAL
            // set, that stores "KBCAPITAL".
            when (gubun) {
                "1" -> BizPref.Config.putTHEME(context, "HYUNDAI")
                "2" -> BizPref.Config.putTHEME(context, "KIA")
                "3" -> BizPref.Config.putTHEME(context, "MOBIS")
                else -> {
                    // The flags are checked in this order and the first true one is used, so if
                    // more than one is set, the earlier branch wins.
                    if(Conf.IS_KIMCHANG) {
                        BizPref.Config.putTHEME(context, "KIMCHANG")
                    } else if (Conf.IS_KBCAPITAL) {
                        BizPref.Config.putTHEME(context, "KBCAPITAL")
                    } else if (Conf.IS_DGBCAP) {
                        BizPref.Config.putTHEME(context, "DGBCAP")
                    } else if (Conf.IS_KTWORKS_INHOUSE) {
                        BizPref.Config.putTHEME(context, "KTFLOW")
                    } else {
                        BizPref.Config.putTHEME(context, "Default")
                    }
                }
            }
        }

        // Emission happens after the theme is written, so a collector reacting to the logo can
        // already read the new theme.
        emit(
            ResponseUnwrapper.unwrap(response).toDomain()
        )
    }.flowOn(ioDispatcher)

    /**
     * Request body for getProjectList. The SerializedName annotations give the wire field names.
     * The defaults ask for page 1 with five entries and fixed folder kind and folder number
     * values.
     */
    data class RequestActProjectListFromHomeTab(
        @SerializedName("USER_ID")
        val userId: String = "",
        @SerializedName("RGSN_DTTM")
        val rgsnDttm: String = "",
        @SerializedName("USE_INTT_ID")
        val useInttId: String = "",
        @SerializedName("COLABO_FLD_KIND")
        val colaboFldKind: String = "1",
        @SerializedName("COLABO_FLD_SRNOS")
        val colaboFldSrnos: String = "9",
        @SerializedName("MNGR_YN")
        val mngrYn: String = "",
        @SerializedName("PG_NO")
        val pgNo: String = "1",
        @SerializedName("PG_PER_CNT")
        val pgPerCnt: String = "5",
        @SerializedName("SORT_DESC")
        val sortDesc: String = "",
        @SerializedName("OFFICIAL_YN")
        val officialYn: String = "",
        @SerializedName("SEARCH_RECORD")
        val searchRecord: List<String> = emptyList()
    ) {
        // A body property, not a constructor parameter, so it is the same for every instance and
        // is excluded from equals, hashCode and copy.
        val apiKey: String = "ACT_PROJECT_LIST"
    }
}
