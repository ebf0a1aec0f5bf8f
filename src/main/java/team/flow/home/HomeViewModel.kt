/*
 * Runs the home screen as an MVI view model: each HomeEvent goes through reduceState, which
 * returns the next HomeScreenViewState and can emit HomeSideEffects for navigation, toasts and
 * popups. On creation it loads the company logo, the tooltip flag, the welcome section and the
 * banner in that order. It then starts the shortcut and widget fetch and collects shortcut taps
 * from a channel for as long as that coroutine runs. loadWidgetData calls one use case for each
 * kind of section present and sends the results back as Load* events, which fill the matching
 * sections. Server failures go to handleException, which picks a localized or server-supplied
 * message for a popup, and tooltip and task-filter choices are stored in BizPref.
 */
package team.flow.home

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.throttleFirst
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.domain.usecase.home.GetCompanyLogoUseCase
import core.domain.usecase.home.GetDvsnTreeYnUseCase
import core.domain.usecase.home.GetEdmsUrlUseCase
import core.domain.usecase.home.GetHomeBannerUseCase
import core.domain.usecase.home.GetHomeCalendarListUseCase
import core.domain.usecase.home.GetHomePostListUseCase
import core.domain.usecase.home.GetHomeWidgets
import core.domain.usecase.home.GetProjectListUseCase
import core.domain.usecase.home.GetTodayUseCase
import core.domain.usecase.home.GetUserProfileUseCase
import core.domain.usecase.home.GetWelcomeTextUseCase
import core.domain.usecase.home.GetWidgetDataUseCase
import core.domain.usecase.home.UpdateBannerShowingUseCase
import core.domain.usecase.home.UpdateProjectFavoriteUseCase
import core.domain.usecase.home.mail.GetMailBoxUrlUseCase
import core.domain.usecase.home.mail.GetMailDetailUrlUseCase
import core.domain.usecase.home.mail.GetMailListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import team.flow.core.designsystem.base.MviViewModel
import team.flow.feature.home.R
import team.flow.home.model.HomeBannerData
import team.flow.home.model.HomeBookmarkSectionData
import team.flow.home.model.HomeEvent
import team.flow.home.model.HomeMailSectionData
import team.flow.home.model.HomeMentionSectionData
import team.flow.home.model.HomeMyProjectSectionData
import team.flow.home.model.HomeProjectSectionData
import team.flow.home.model.HomeScheduleSectionData
import team.flow.home.model.HomeScreenViewState
import team.flow.home.model.HomeSectionData
import team.flow.home.model.HomeShortcut
import team.flow.home.model.HomeSideEffect
import team.flow.home.model.HomeTaskSectionData
import team.flow.home.model.HomeTaskType
import team.flow.home.model.toUiModel

/**
 * Holds its state through the MviViewModel base, starting from HomeScreenViewState.defaultState().
 * Hilt injects the use cases. The application context is used for string lookups, BizPref reads
 * and writes, and mapping data to UI models.
 */
@HiltViewModel
class HomeViewModel
    @Inject
    constructor(
        private val companyLogoUseCase: GetCompanyLogoUseCase,
        private val todayUseCase: GetTodayUseCase,
        private val userProfileUseCase: GetUserProfileUseCase,
        private val welcomeTextUseCase: GetWelcomeTextUseCase,
        internal val homeWidgetsUseCase: GetHomeWidgets,
        private val projectListUseCase: GetProjectListUseCase,
        private val updateProjectFavoriteUseCase: UpdateProjectFavoriteUseCase,
        private val widgetDataUseCase: GetWidgetDataUseCase,
        private val edmsUrlUseCase: GetEdmsUrlUseCase,
        private val mailBoxUrlUseCase: GetMailBoxUrlUseCase,
        private val mailListUseCase: GetMailListUseCase,
        private val homeBannerUseCase: GetHomeBannerUseCase,
        private val updateBannerShowingUseCase: UpdateBannerShowingUseCase,
        internal val homeCalendarListUseCase: GetHomeCalendarListUseCase,
        private val mailDetailUrlUseCase: GetMailDetailUrlUseCase,
        internal val dvsnTreeYnUseCase: GetDvsnTreeYnUseCase,
        private val homePostListUseCase: GetHomePostListUseCase,
        @param:ApplicationContext internal val context: Context,
    ) : MviViewModel<HomeScreenViewState, HomeEvent, HomeSideEffect>(HomeScreenViewState.defaultState()) {
        private var tooltipShown: Boolean? = null
        // Created with no capacity argument, so it is a rendezvous channel. Each send from the
        // NavigationToShortcut branch suspends until the collector at the end of init takes the
        // item, so only one shortcut is handed over at a time.
        private val shortcutChannel = Channel<HomeShortcut>()

        init {
            // These steps run one after another in a single coroutine. The logo, tooltip flag,
            // welcome section and banner are each dispatched before the widget load starts, so a
            // slow logo request delays everything after it.
            viewModelScope.launch {
                // If the request fails, the error lambda dispatches an empty logo url. The
                // thumbnailUrl of the returned value is then dispatched as well, so the later
                // LoadLogoUrl is the one the top bar ends up with.
                val logoUrl = companyLogoUseCase({ throwable ->
                    if (throwable is ResponseErrorException) {
                        event(HomeEvent.LoadLogoUrl(""))
                    } else {
                        event(HomeEvent.LoadLogoUrl(""))
                    }
                }).thumbnailUrl
                event(HomeEvent.LoadLogoUrl(logoUrl))

                // The preference itself is read in the LoadIsTooltipShow branch of reduceState,
                // which sets isTooltipShow from it.
                event(HomeEvent.LoadIsTooltipShow)

                // Today's date, the profile url and the welcome text are gathered first and then
                // dispatched together as one LoadWelcomeSection event, which also clears
                // isAllShimmer. PullToRefresh repeats the same three calls.
                val today = todayUseCase()
                val userProfileUrl =
                    userProfileUseCase({ throwable ->
                    })
                val welcomeText = welcomeTextUseCase()
                event(HomeEvent.LoadWelcomeSection(today = today, userProfileUrl = userProfileUrl, welcomeText = welcomeText))

                // The banner is mapped with toUiModel and stored as it is by LoadBanner.
                // clickBanner later replaces it with default data.
                homeBannerUseCase({ throwable ->
                }).let { homeBanner ->
                    event(HomeEvent.LoadBanner(homeBanner.toUiModel()))
                }

                // The collect below does not return while the channel stays open, so any step
                // placed after it in this block would never run. That is why the widget load is
                // launched in its own coroutine before it.
                loadHomeShortcutsWidgets()

                // Shortcut taps are throttled so that rapid repeated taps trigger only one navigation
                shortcutChannel.receiveAsFlow().throttleFirst(100L).collect(HomeViewModelShortcutCollector(this@HomeViewModel))
            }
        }

        // Decides what a shortcut tap does. For MAIL it first checks the mail section already in
        // state: NOT_USE_EMAIL shows HOME_A_154 to managers and HOME_A_163 to others, and
        // NO_ACTIVE_DOMAIN shows HOME_A_164. Any other status, or no mail section at all, falls
        // through to getMailBoxUrl, which asks the server. EDSM opens a fetched url in the
        // browser, and every other shortcut is passed on unchanged as NavigationToShortcut.
        internal suspend fun handleNavigationShortcut(shortcut: HomeShortcut) {
            when (shortcut) {
                HomeShortcut.MAIL -> {
                    // find returns the first section that is a HomeMailSectionData, and the as?
                    // cast only narrows its type. A null result means the mail widget is not among
                    // the current sections.
                    val flowMailSection =
                        viewState.value.sections.find {
                            it is HomeMailSectionData
                        } as? HomeMailSectionData
                    if (flowMailSection != null) {
                        when (flowMailSection.flowMailStatus) {
                            HomeMailSectionData.FlowMailStatus.NOT_USE_EMAIL -> {
                                if (flowMailSection.isManager) {
                                    sideEffect(HomeSideEffect.Toast(R.string.HOME_A_154))
                                } else {
                                    sideEffect(HomeSideEffect.Toast(R.string.HOME_A_163))
                                }
                            }
                            HomeMailSectionData.FlowMailStatus.NO_ACTIVE_DOMAIN -> {
                                sideEffect(HomeSideEffect.Toast(R.string.HOME_A_164))
                            }
                            else -> {
                                getMailBoxUrl()
                            }
                        }
                    } else {
                        getMailBoxUrl()
                    }
                }

                HomeShortcut.EDSM -> {
                    // Only a non-blank url opens in the browser. A blank value shows toast
                    // HOME_A_167 instead.
                    val url =
                        edmsUrlUseCase {
                        }
                    if (url.isNotBlank()) {
                        sideEffect(HomeSideEffect.NavigationToOpenBrowser(url))
                    } else {
                        sideEffect(HomeSideEffect.Toast(R.string.HOME_A_167))
                    }
                }

                else -> {
                    sideEffect(HomeSideEffect.NavigationToShortcut(shortcut))
                }
            }
        }

        // Looks up a string resource by its name at runtime. getIdentifier returns 0 when no
        // string with that name exists in the app package, and getString(0) then throws
        // Resources.NotFoundException, which is logged and turned into null. A null name also ends
        // in the catch and returns null. Example: a globalCd equal to the name of a string
        // resource returns that resource's localized text.
        private fun getStringByName(
            context: Context,
            stringResId: String?,
        ): String? {
            try {
                val resources = context.resources
                val resId = resources.getIdentifier(stringResId, "string", context.packageName)
                return resources.getString(resId)
            } catch (e: Exception) {
                PrintLog.printException(e)
                return null
            }
        }

        // Turns a failure into a ShowMaterialPopup side effect. For a ResponseErrorException with
        // a non-blank globalCd, the order is: the string resource named by globalCd, then
        // globalMsg, then resultMsg. With a blank globalCd, a non-blank globalMsg is used,
        // otherwise resultMsg. Example: globalCd blank and globalMsg "Server busy" gives "Server
        // busy". Any other throwable gets the generic error_tryAgain text.
        internal fun handleException(throwable: Throwable) {
            if (throwable is ResponseErrorException) {
                val response = throwable.isResponseError
                val message: String? =
                    try {
                        if (response.globalCd.isNotNullOrBlank()) {
                            getStringByName(context, response.globalCd) ?: (response.globalMsg ?: response.resultMsg)
                        } else if (response.globalMsg.isNotNullOrBlank()) {
                            response.globalMsg!!
                        } else {
                            response.resultMsg
                        }
                    } catch (e: Exception) {
                        // Anything thrown while picking the message is logged, and the popup falls
                        // back to globalMsg, or to resultMsg when globalMsg is null.
                        PrintLog.printException(e)
                        response.globalMsg ?: response.resultMsg
                    }
                // The message can still be null here if the server sent neither globalMsg nor
                // resultMsg; the popup then shows empty text.
                sideEffect(HomeSideEffect.ShowMaterialPopup(message.orEmpty()))
            } else {
                sideEffect(HomeSideEffect.ShowMaterialPopup(context.getString(R.string.error_tryAgain)))
            }
        }

        // Reports the banner's srno as shown, opens its bannerUrl in a webview and returns the
        // state with the banner reset to HomeBannerData.defaultData(). The url is read from the
        // state passed in, before the reset, so navigation uses the banner that was clicked. The
        // webview side effect is emitted after the update call returns, whatever its outcome.
        private suspend fun clickBanner(state: HomeScreenViewState): HomeScreenViewState {
            val srno = state.banner.srno
            updateBannerShowingUseCase(srno) { throwable ->
            }
            sideEffect(HomeSideEffect.NavigationToWebview(state.banner.bannerUrl))
            return state.copy(banner = HomeBannerData.defaultData())
        }

        // Asks the server for the mailbox url and turns the reply into exactly one side effect.
        // rsltCd is upper-cased before matching, so "success" and "SUCCESS" both open the mailbox
        // when the url is non-blank. A blank url or any unrecognized code shows HOME_A_174.
        // NOT_USE_EMAIL gives the same manager and non-manager toasts as handleNavigationShortcut.
        private suspend fun getMailBoxUrl() {
            val data =
                mailBoxUrlUseCase {
                }.let {
                    when (it.rsltCd.uppercase()) {
                        "SUCCESS" -> {
                            if (it.url.isNotBlank()) {
                                HomeSideEffect.NavigationToMail(it.url)
                            } else {
                                HomeSideEffect.Toast(R.string.HOME_A_174)
                            }
                        }
                        "NOT_USE_EMAIL" -> {
                            if (it.isManager) {
                                HomeSideEffect.Toast(R.string.HOME_A_154)
                            } else {
                                HomeSideEffect.Toast(R.string.HOME_A_163)
                            }
                        }
                        else -> {
                            HomeSideEffect.Toast(R.string.HOME_A_174)
                        }
                    }
                }
            sideEffect(data)
        }

        // Starts the shortcut and widget fetch in a new coroutine and returns at once. Callers
        // inside reduceState, PullToRefresh and RefreshShortcutsAndWidgets, therefore do not wait
        // for it. The LoadHomeWidgets branch is what clears the isRefreshing and isSectionShimmer
        // flags those callers set.
        private fun loadHomeShortcutsWidgets() {
            viewModelScope.launch {
                fetchHomeShortcutsWidgets()
            }
        }

        // Loads data for each kind of section found in widgets, one use case per kind, and sends
        // each result as its Load* event so reduceState can fill the matching section. Only the
        // first section of each kind is looked at. Kinds are handled in a fixed order, and apart
        // from the schedule section each load finishes before the next begins. Passing a list with
        // one section, as the Refresh* branches do, reloads only that kind.
        internal suspend fun loadWidgetData(widgets: List<HomeSectionData>) {
            // On failure, an empty project list is dispatched first so the section leaves its
            // loading state. A server error then goes to handleException, and anything else to the
            // generic popup.
            widgets.find { it is HomeMyProjectSectionData }?.let { widget ->
                projectListUseCase({ throwable ->
                    event(HomeEvent.LoadMyProjectDatas(emptyList()))
                    if (throwable is ResponseErrorException) {
                        handleException(throwable)
                    } else {
                        sideEffect(HomeSideEffect.ShowMaterialPopup(context.getString(R.string.error_tryAgain)))
                    }
                }).map { it.toUiModel() }.let {
                    event(HomeEvent.LoadMyProjectDatas(it))
                }
            }

            // widgetSrno tells the use case which task widget to load. toUiModel can yield null
            // for a tab, and mapNotNull drops those entries.
            widgets.find { it is HomeTaskSectionData }?.let { widget ->
                widgetDataUseCase(
                    widgetSrno = widget.widgetSrno,
                ) { throwable ->
                    event(HomeEvent.LoadTaskDatas(emptyList()))
                    if (throwable is ResponseErrorException) {
                        handleException(throwable)
                    } else {
                        sideEffect(HomeSideEffect.ShowMaterialPopup(context.getString(R.string.error_tryAgain)))
                    }
                }.let {
                    it.mapNotNull { tabWidget -> tabWidget.toUiModel() }
                }.let {
                    event(HomeEvent.LoadTaskDatas(it))
                }
            }

            // Launched in its own coroutine, so loadWidgetData does not wait for the calendar
            // request and the loads below start right away. This is also why RefreshCalendar
            // returns without waiting for the schedules.
            widgets.find { it is HomeScheduleSectionData }?.let { widget ->
                viewModelScope.launch {
                    homeCalendarListUseCase({ throwable ->
                        event(HomeEvent.LoadScheduleDatas(emptyList()))
                        if (throwable is ResponseErrorException) {
                            handleException(throwable)
                        } else {
                            sideEffect(HomeSideEffect.ShowMaterialPopup(context.getString(R.string.error_tryAgain)))
                        }
                    }).map {
                        it.toUiModel(context)
                    }.let {
                        event(HomeEvent.LoadScheduleDatas(it))
                    }
                }
            }

            // On failure, the section is reset to SUCCESS with no mails and no manager flag. Only
            // a ResponseErrorException produces a popup.
            widgets.find { it is HomeMailSectionData }?.let { widget ->
                mailListUseCase { throwable ->
                    event(
                        HomeEvent.LoadMailDatas(
                            HomeMailSectionData.FlowMailStatus.SUCCESS,
                            emptyList(),
                            false,
                        ),
                    )
                    if (throwable is ResponseErrorException) {
                        handleException(throwable)
                    }
                }.let {
                    try {
                        // statusCd is upper-cased and matched against the enum names. For example,
                        // "no_active_domain" becomes NO_ACTIVE_DOMAIN, which later makes the MAIL
                        // shortcut show HOME_A_164. managerYn "y" or "Y" marks the user as
                        // manager. An unknown status makes valueOf throw IllegalArgumentException,
                        // which is caught below.
                        it.statusCd.let { status ->
                            event(
                                HomeEvent.LoadMailDatas(
                                    status =
                                        HomeMailSectionData
                                            .FlowMailStatus
                                            .valueOf(status.uppercase()),
                                    mails = it.emailRec.map { item -> item.toUiModel(context) },
                                    isManager = it.managerYn.uppercase() == "Y",
                                ),
                            )
                        }
                    } catch (_: IllegalArgumentException) {
                        // An unrecognized status is treated as a success with an empty list, so
                        // the section shows no mails instead of an error.
                        event(
                            HomeEvent.LoadMailDatas(
                                status = HomeMailSectionData.FlowMailStatus.SUCCESS,
                                mails = emptyList(),
                                isManager = false,
                            ),
                        )
                    }
                }
            }

            widgets.find { it is HomeBookmarkSectionData }?.let {
                // For bookmarks, a server error only raises the popup, while any other failure
                // posts an empty list. toUiModel can return null for a post, and filterNotNull
                // removes those entries before reduceState caps the list at five.
                homePostListUseCase(
                    "BOOKMARK",
                ) { throwable ->
                    if (throwable is ResponseErrorException) {
                        handleException(throwable)
                    } else {
                        event(HomeEvent.LoadBookmarkDatas(emptyList()))
                    }
                }.map {
                    it.toUiModel("BOOKMARK", context = context)
                }.let { data ->
                    event(HomeEvent.LoadBookmarkDatas(data.filterNotNull()))
                }
            }
            // Same flow as bookmarks, with the MENTION type and the LoadMentionedDatas event.
            widgets.find { it is HomeMentionSectionData }?.let {
                homePostListUseCase(
                    "MENTION",
                ) { throwable ->
                    if (throwable is ResponseErrorException) {
                        handleException(throwable)
                    } else {
                        event(HomeEvent.LoadMentionedDatas(emptyList()))
                    }
                }.map {
                    it.toUiModel("MENTION", context = context)
                }.let { data ->
                    event(HomeEvent.LoadMentionedDatas(data.filterNotNull()))
                }
            }
            // Only the first project section is loaded. A blank colaboSrno means no project is
            // selected, so an empty post list is dispatched without a request. Otherwise the
            // DETAIL posts of that project are fetched and matched back to the section by
            // widgetSrno.
            widgets.filterIsInstance<HomeProjectSectionData>().firstOrNull()?.let { widget ->
                if (widget.colaboSrno.isBlank()) {
                    event(
                        HomeEvent.LoadProjectDatas(
                            widget.widgetSrno,
                            emptyList(),
                        ),
                    )
                } else {
                    homePostListUseCase(
                        "DETAIL",
                        widget.colaboSrno,
                    ) { throwable ->
                        event(
                            HomeEvent.LoadProjectDatas(
                                widget.widgetSrno,
                                emptyList(),
                            ),
                        )
                        if (throwable is ResponseErrorException) {
                            handleException(throwable)
                        } else {
                            sideEffect(HomeSideEffect.ShowMaterialPopup(context.getString(R.string.error_tryAgain)))
                        }
                    }.map {
                        it
                            .toUiModel("DETAIL", context = context)
                    }.let {
                        event(
                            HomeEvent.LoadProjectDatas(
                                widget.widgetSrno,
                                it.filterNotNull(),
                            ),
                        )
                    }
                }
            }
        }

        // Reloads a project section after another project is picked. colaboSrno is passed in
        // rather than read from the widget, because the widgets given by RefreshProjectSelect are
        // the ones from before the state update and still hold the old project. Results and
        // failures are reported in the same way as in the project branch of loadWidgetData.
        private suspend fun refreshProjectSelect(
            widgets: List<HomeSectionData>,
            colaboSrno: String,
        ) {
            widgets.filterIsInstance<HomeProjectSectionData>().firstOrNull()?.let { widget ->
                homePostListUseCase(
                    "DETAIL",
                    colaboSrno,
                ) { throwable ->
                    event(
                        HomeEvent.LoadProjectDatas(
                            widget.widgetSrno,
                            emptyList(),
                        ),
                    )
                    if (throwable is ResponseErrorException) {
                        handleException(throwable)
                    } else {
                        sideEffect(HomeSideEffect.ShowMaterialPopup(context.getString(R.string.error_tryAgain)))
                    }
                }.map {
                    it
                        .toUiModel("DETAIL", context = context)
                }.let {
                    event(
                        HomeEvent.LoadProjectDatas(
                            widget.widgetSrno,
                            it.filterNotNull(),
                        ),
                    )
                }
            }
        }

        // Maps each event to the next state. Load* events copy fetched data into the matching
        // sections, and Refresh* events start a reload and mark sections as loading. Most
        // navigation and click events only emit a side effect and return currentState unchanged.
        // Because the function suspends, a branch that awaits a use case returns its state only
        // after that call ends.
        override suspend fun reduceState(
            currentState: HomeScreenViewState,
            event: HomeEvent,
        ): HomeScreenViewState =
            when (event) {
                // getMailBoxUrl emits its own side effect, and the state is left as it is.
                HomeEvent.ClickMailMore -> {
                    getMailBoxUrl()
                    currentState
                }
                HomeEvent.ClickToBanner -> clickBanner(currentState)
                is HomeEvent.ClickedProjectFavorite -> {
                    // The favorite flag is flipped locally after the request returns, whether or
                    // not it succeeded; a failure only adds a popup. Example: currentFavorite true
                    // sends false, and the project with that srno is copied with isFavorite false.
                    // ChangedProjectFavorite is emitted in both cases.
                    updateProjectFavoriteUseCase(event.srno, !event.currentFavorite) { throwable ->
                        if (throwable is ResponseErrorException) {
                            handleException(throwable)
                        } else {
                            sideEffect(HomeSideEffect.ShowMaterialPopup(context.getString(R.string.error_tryAgain)))
                        }
                    }
                    sideEffect(HomeSideEffect.ChangedProjectFavorite(event.srno))
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeMyProjectSectionData) {
                                    it.copy(
                                        projectList =
                                            it.projectList.map { project ->
                                                if (project.projectSrno == event.srno) {
                                                    project.copy(isFavorite = !event.currentFavorite)
                                                } else {
                                                    project
                                                }
                                            },
                                    )
                                } else {
                                    it
                                }
                            },
                    )
                }

                is HomeEvent.ChangeTooltipVisibility -> {
                    // Stores "Y" or "N" first and then reads the preference back. isTooltipShow is
                    // true only when the event asks to show the tooltip and the stored preference
                    // reads as true.
                    BizPref.Tutorial.putShowHomeSettingTooltip(context, if (event.isVisible) "Y" else "N")
                    currentState.copy(isTooltipShow = event.isVisible && BizPref.Tutorial.getShowHomeSettingTooltip(context))
                }

                is HomeEvent.LoadBanner -> currentState.copy(banner = event.banner)
                is HomeEvent.LoadBookmarkDatas -> {
                    // Keeps only the first five bookmarks, so eight bookmarks show the first five.
                    // isLoading is cleared on every bookmark section in the list.
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeBookmarkSectionData) {
                                    it.copy(
                                        isLoading = false,
                                        posts = event.bookmarks.take(5),
                                    )
                                } else {
                                    it
                                }
                            },
                    )
                }

                is HomeEvent.LoadProjectDatas -> {
                    // Matches on widgetSrno as well as type, so each project section receives only
                    // its own posts. Posts are capped at five.
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeProjectSectionData &&
                                    it.widgetSrno == event.widgetSrno
                                ) {
                                    it.copy(
                                        isLoading = false,
                                        posts = event.posts.take(5),
                                    )
                                } else {
                                    it
                                }
                            },
                    )
                }

                is HomeEvent.LoadHomeWidgets -> {
                    // Replaces the whole section list with the one in the event, so data loaded
                    // into the old sections is dropped. It also clears isRefreshing and
                    // isSectionShimmer, which PullToRefresh and RefreshShortcutsAndWidgets set.
                    currentState.copy(
                        isRefreshing = false,
                        sections = event.widgets,
                        isSectionShimmer = false,
                        welcomeSection =
                            currentState.welcomeSection.copy(
                                shortcuts = event.shortcuts,
                            ),
                    )
                }

                is HomeEvent.LoadLogoUrl -> {
                    currentState.copy(topBar = currentState.topBar.copy(logoUrl = event.logoUrl))
                }

                is HomeEvent.LoadMailDatas -> {
                    // isMore is computed from the full list, before take(5). Seven mails show five
                    // with isMore true, and exactly five mails show five with isMore false.
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeMailSectionData) {
                                    it.copy(
                                        flowMailStatus = event.status,
                                        mails = event.mails.take(5),
                                        isManager = event.isManager,
                                        isMore = event.mails.size > 5,
                                    )
                                } else {
                                    it
                                }
                            },
                    )
                }

                is HomeEvent.LoadMentionedDatas -> {
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeMentionSectionData) {
                                    it.copy(
                                        isLoading = false,
                                        posts =
                                            event.mentions.take(5),
                                    )
                                } else {
                                    it
                                }
                            },
                    )
                }

                is HomeEvent.LoadMyProjectDatas -> {
                    // Unlike posts and mails, projects and tasks are stored without a size cap.
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeMyProjectSectionData) {
                                    it.copy(
                                        isLoading = false,
                                        projectList = event.projects,
                                    )
                                } else {
                                    it
                                }
                            },
                    )
                }

                HomeEvent.LoadIsTooltipShow -> {
                    currentState.copy(
                        isTooltipShow = BizPref.Tutorial.getShowHomeSettingTooltip(context),
                    )
                }

                is HomeEvent.LoadTaskDatas -> {
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeTaskSectionData) {
                                    it.copy(
                                        isLoading = false,
                                        tasks = event.tasks,
                                    )
                                } else {
                                    it
                                }
                            },
                    )
                }

                is HomeEvent.LoadWelcomeSection -> {
                    // Clears isAllShimmer, so the first welcome load ends the full-screen
                    // placeholder. The shortcuts already in welcomeSection are kept.
                    currentState.copy(
                        isAllShimmer = false,
                        welcomeSection =
                            currentState.welcomeSection.copy(
                                today = event.today,
                                userProfileUrl = event.userProfileUrl,
                                welcomeText = event.welcomeText,
                            ),
                    )
                }

                HomeEvent.NavigationToConfig -> {
                    sideEffect(HomeSideEffect.NavigationToConfig)
                    currentState
                }

                is HomeEvent.NavigationToShortcut -> {
                    // send suspends until the shortcut collector started at the end of init
                    // receives the item. This branch therefore returns only after that hand-off.
                    shortcutChannel.send(event.item)
                    currentState
                }

                HomeEvent.NavigationToCreateProject -> {
                    sideEffect(HomeSideEffect.NavigationToCreateProject)
                    currentState
                }

                HomeEvent.NavigationToHomeSetting -> {
                    sideEffect(HomeSideEffect.NavigationToHomeSetting)
                    currentState
                }

                HomeEvent.NavigationToIntegrationSearch -> {
                    sideEffect(HomeSideEffect.NavigationToIntegrationSearch)
                    currentState
                }

                HomeEvent.NavigationToProjectList -> {
                    sideEffect(HomeSideEffect.NavigationToProjectList)
                    currentState
                }

                is HomeEvent.NavigationToProject -> {

                    // The Boolean project flags become the "Y"/"N" strings the side effect
                    // carries. For example, a favorite, non-public project gives imptYn "Y" and
                    // openYn "N".
                    sideEffect(
                        HomeSideEffect
                            .NavigationToProject(
                                srno = event.project.projectSrno,
                                title = event.project.title,
                                imptYn = event.project.isFavorite.let { if (it) "Y" else "N" },
                                openYn = event.project.isPublic.let { if (it) "Y" else "N" },
                                cmnmYn = event.project.isCompanyProject.let { if (it) "Y" else "N" },
                                colaboGb = event.project.colaboGb,
                                bgColorCd = event.project.projectColor,
                                pushAlarmYn = event.project.isPushAlarm.let { if (it) "Y" else "N" },
                                sendienceCnt = event.project.sendienceCnt,
                            ),
                    )
                    currentState
                }

                is HomeEvent.NavigationToProjectWithSrno -> {
                    // Only the srno is known here, so every other field is sent as an empty
                    // string.
                    sideEffect(
                        HomeSideEffect.NavigationToProject(
                            srno = event.colaboSrno,
                            title = "",
                            imptYn = "",
                            openYn = "",
                            cmnmYn = "",
                            colaboGb = "",
                            bgColorCd = "",
                            pushAlarmYn = "",
                            sendienceCnt = "",
                        ),
                    )
                    currentState
                }

                HomeEvent.NavigationToTaskSetting -> {
                    // When there is no task section, no side effect is sent.
                    currentState.sections
                        .find { it is HomeTaskSectionData }
                        ?.let { sideEffect(HomeSideEffect.NavigationToTaskSetting(it.widgetSrno)) }
                    currentState
                }

                is HomeEvent.NavigationToTask -> {
                    // A non-null item stores a temporary task filter in BizPref before navigating.
                    // filterGb is "1" for MY_TASK_* and "2" for THEIR_TASK_*. filterEnd is "1" for
                    // today, "2" for this week and "3" for this month, so THEIR_TASK_THIS_WEEK
                    // stores "2" and "2". A null item skips the filter and opens the task tab.
                    event.item?.let { widgetItem ->
                        val temporaryFilterYN = BizPref.TemporaryFilter
                        temporaryFilterYN.setFilterYn(
                            context,
                            "Y",
                        )
                        temporaryFilterYN.setFilterGb(
                            context,
                            when (widgetItem) {
                                // Both when expressions have no else branch, so the compiler
                                // requires them to cover every HomeTaskType. A new constant must
                                // be added to each of them.
                                HomeTaskType.MY_TASK_TODAY,
                                HomeTaskType.MY_TASK_THIS_WEEK,
                                HomeTaskType.MY_TASK_THIS_MONTH,
                                -> "1"

                                HomeTaskType.THEIR_TASK_TODAY,
                                HomeTaskType.THEIR_TASK_THIS_WEEK,
                                HomeTaskType.THEIR_TASK_THIS_MONTH,
                                -> "2"
                            },
                        )
                        temporaryFilterYN.setFilterEnd(
                            context,
                            when (widgetItem) {
                                HomeTaskType.MY_TASK_TODAY,
                                HomeTaskType.THEIR_TASK_TODAY,
                                -> "1"

                                HomeTaskType.MY_TASK_THIS_WEEK,
                                HomeTaskType.THEIR_TASK_THIS_WEEK,
                                -> "2"

                                HomeTaskType.MY_TASK_THIS_MONTH,
                                HomeTaskType.THEIR_TASK_THIS_MONTH,
                                -> "3"
                            },
                        )
                        sideEffect(HomeSideEffect.NavigationToTask)
                    } ?: sideEffect(HomeSideEffect.NavigationToTaskTab)

                    currentState
                }

                // The welcome data is fetched inline before the state returns, while the shortcut
                // and widget reload runs in its own coroutine. isRefreshing, set here, stays true
                // until LoadHomeWidgets clears it.
                HomeEvent.PullToRefresh -> {
                    val today = todayUseCase()
                    val userProfileUrl =
                        userProfileUseCase {
                        }
                    val welcomeText = welcomeTextUseCase()

                    event(
                        HomeEvent.LoadWelcomeSection(
                            today = today,
                            userProfileUrl = userProfileUrl,
                            welcomeText = welcomeText,
                        ),
                    )

                    loadHomeShortcutsWidgets()
                    currentState.copy(isRefreshing = true)
                }

                HomeEvent.RefreshCalendar -> {
                    // Passing only schedule sections makes loadWidgetData run just the calendar
                    // load. That load is launched separately, so this branch returns the loading
                    // state at once.
                    loadWidgetData(
                        currentState.sections.filterIsInstance<HomeScheduleSectionData>(),
                    )

                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeScheduleSectionData) {
                                    it.copy(isLoading = true)
                                } else {
                                    it
                                }
                            },
                    )
                }

                HomeEvent.RefreshProject -> {
                    // Here loadWidgetData awaits the project request inside this call. The fetch
                    // and its LoadMyProjectDatas dispatch therefore happen before the isLoading
                    // copy below is returned.
                    loadWidgetData(
                        currentState.sections.filterIsInstance<HomeMyProjectSectionData>(),
                    )
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeMyProjectSectionData) {
                                    it.copy(isLoading = true)
                                } else {
                                    it
                                }
                            },
                    )
                }

                HomeEvent.RefreshTask -> {
                    // Same pattern for task sections: the task request runs to the end before
                    // isLoading is set on the returned state.
                    loadWidgetData(
                        currentState.sections.filterIsInstance<HomeTaskSectionData>(),
                    )
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeTaskSectionData) {
                                    it.copy(isLoading = true)
                                } else {
                                    it
                                }
                            },
                    )
                }

                HomeEvent.RefreshShortcutsAndWidgets -> {
                    loadHomeShortcutsWidgets()
                    // Shows the section shimmer until LoadHomeWidgets turns it off.
                    currentState.copy(isSectionShimmer = true)
                }

                is HomeEvent.RefreshProjectSelect -> {
                    // Only project sections whose settingSrno matches the event are changed; with
                    // no match, the state is returned unchanged and nothing is fetched. Example:
                    // with two project sections and one match, only that one gets the new title,
                    // the new colaboSrno and isLoading true.
                    currentState.sections.filterIsInstance<HomeProjectSectionData>().filter {
                        it.settingSrno == event.settingSrno
                    }.let { filteredList ->
                        if (filteredList.isEmpty()) {
                            return@let currentState
                        }
                        val newState =
                            try {
                                currentState.copy(
                                    sections =
                                        currentState.sections.map { currentWidget ->
                                            if (currentWidget is HomeProjectSectionData &&
                                                currentWidget.settingSrno == event.settingSrno
                                            ) {
                                                currentWidget.copy(
                                                    isLoading = true,
                                                    title = event.colaboTitle,
                                                    colaboSrno = event.colaboSrno,
                                                )
                                            } else {
                                                currentWidget
                                            }
                                        },
                                )
                            } finally {
                                // The finally block runs the reload after newState is built, and
                                // also if building it throws. filteredList still holds the old
                                // sections, so the new colaboSrno is passed in explicitly.
                                refreshProjectSelect(
                                    filteredList,
                                    event.colaboSrno,
                                )
                            }
                        newState
                    }
                }

                is HomeEvent.LoadScheduleDatas -> {
                    // scheduleList keeps every schedule, while showingList starts with the first
                    // five.
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeScheduleSectionData) {
                                    it.copy(
                                        isLoading = false,
                                        scheduleList = event.schedules,
                                        showingList = event.schedules.take(5),
                                    )
                                } else {
                                    it
                                }
                            },
                    )
                }

                // Expands showingList to the full scheduleList. A later LoadScheduleDatas cuts it
                // back to five.
                HomeEvent.ClickScheduleMore -> {
                    currentState.copy(
                        sections =
                            currentState.sections.map {
                                if (it is HomeScheduleSectionData) {
                                    it.copy(showingList = it.scheduleList)
                                } else {
                                    it
                                }
                            },
                    )
                }

                is HomeEvent.NavigationToDetailCalendarEvent -> {
                    sideEffect(
                        HomeSideEffect.NavigationToDetailCalendarEvent(
                            event.eventSrno,
                            event.colaboSrno,
                            event.commtSrno,
                        ),
                    )
                    currentState
                }

                is HomeEvent.NavigationToDetailGoogleCalendarEvent -> {
                    sideEffect(
                        HomeSideEffect.NavigationToDetailGoogleCalendarEvent(
                            event.eventId,
                            event.calendarId,
                        ),
                    )

                    currentState
                }

                is HomeEvent.NavigationToMail -> {
                    // Only a non-blank url navigates. Failures are reported through the lambda as
                    // popups.
                    val url: String =
                        mailDetailUrlUseCase(
                            event.url,
                        ) {
                            if (it is ResponseErrorException) {
                                handleException(it)
                            } else {
                                sideEffect(HomeSideEffect.ShowMaterialPopup(context.getString(R.string.error_tryAgain)))
                            }
                        }

                    if (url.isNotBlank()) {
                        sideEffect(HomeSideEffect.NavigationToMail(url))
                    }

                    currentState
                }

                is HomeEvent.NavigationToPost -> {
                    sideEffect(HomeSideEffect.NavigationToPost(event.post))
                    currentState
                }

                is HomeEvent.NavigationToProjectSelection -> {
                    sideEffect(
                        HomeSideEffect.NavigationToProjectSelection(
                            event.settingSrno,
                            event.widgetSrno,
                            event.colaboSrno,
                        ),
                    )
                    currentState
                }

                HomeEvent.NavigationToBookmarks -> {
                    sideEffect(HomeSideEffect.NavigationToBookmarks)
                    currentState
                }

                HomeEvent.NavigationToMentioned -> {
                    sideEffect(HomeSideEffect.NavigationToMentioned)
                    currentState
                }
            }

        // Builds the empty section model for a home widget from its name, matched
        // case-insensitively. For example, "todaySchedule" gives a HomeScheduleSectionData and
        // "receiveMailBox" gives a HomeMailSectionData. Only SELECTPROJECT also takes the project
        // title and colaboSrno. Any other name returns null for the caller to handle.
        fun createSectionData(
            name: String,
            widgetSrno: String,
            settingSrno: String,
            projectTitle: String?,
            colaboSrno: String,
        ): HomeSectionData? =
            when (name.uppercase()) {
                "DIRECTTASK" -> {
                    HomeTaskSectionData.defaultData(settingSrno, widgetSrno)
                }

                "TODAYSCHEDULE" -> {
                    HomeScheduleSectionData.defaultData(settingSrno, widgetSrno)
                }

                "BOOKMARK" -> {
                    HomeBookmarkSectionData.defaultState(settingSrno, widgetSrno)
                }

                "MENTION" -> {
                    HomeMentionSectionData.defaultState(settingSrno, widgetSrno)
                }

                "SELECTPROJECT" -> {
                    HomeProjectSectionData.defaultData(widgetSrno, settingSrno, projectTitle, colaboSrno)
                }

                "MYPROJECT" -> {
                    HomeMyProjectSectionData.defaultData(settingSrno, widgetSrno)
                }

                "RECEIVEMAILBOX" -> {
                    HomeMailSectionData.defaultData(settingSrno, widgetSrno)
                }

                else -> {
                    null
                }
            }
    }
