/*
 * Drives the public-link bottom sheet for a project or a post: it reads its arguments from the
 * SavedStateHandle, then loads the current link and share setting from the server. It edits that
 * setting locally and saves it by creating or deleting the public link. Each server request
 * reports back through events handled in reduceState; the request's onComplete clears loading, and
 * server errors become an alert. savedSetting holds the last setting confirmed by the server. A
 * back press compares the edited setting against it to decide whether to warn about unsaved
 * changes.
 */
package com.brilalin.bizplay.collabo.content.detail.publiclink

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.data.remote.dto.search.RequestActPublicLinkC001
import com.data.remote.dto.search.RequestActPublicLinkD001
import com.data.remote.dto.search.RequestActPublicLinkR001
import com.domain.usecase.BaseUseCase
import com.domain.usecase.project.CreatePublicLinkUseCase
import com.domain.usecase.project.DeletePublicLinkUseCase
import com.domain.usecase.project.GetPublicLinkUseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.OpenRange
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkEvent
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkSideEffect
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkViewState
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkViewState.InviteType
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.PublicLinkViewState.ShareableSetting
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.isPublicLink
import com.brilalin.bizplay.collabo.content.detail.publiclink.model.toOpenRange
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.orTrue

import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.navigation.Route

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.launch

import team.flow.core.designsystem.base.MviViewModel

/**
 * Every UI action and every request result arrives as a PublicLinkEvent and passes through
 * reduceState. Side effects such as toasts, navigation and dialogs are emitted from there or from
 * the request callbacks.
 */
@HiltViewModel
class PublicLinkViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ApplicationContext private val context: Context,
    private val getUseCase: GetPublicLinkUseCase,
    private val createUseCase: CreatePublicLinkUseCase,
    private val deleteUseCase: DeletePublicLinkUseCase,
) : MviViewModel<PublicLinkViewState, PublicLinkEvent, PublicLinkSideEffect>(
    PublicLinkViewState(),
) {

    /**
     * Defaults to Invite when the argument is absent. The value chooses the route in Init, adds
     * the post-serial checks before create and delete, and picks which open ranges are offered.
     */
    val viewType = savedStateHandle.get<PublicLinkBottomSheetDialogFragment.ViewType>(
        "VIEW_TYPE"
    ) ?: PublicLinkBottomSheetDialogFragment.ViewType.Invite

    // 초기 설정 저장
    private var savedSetting: ShareableSetting? = null

    // 프로젝트 SRNO
    private val colaboSrno = savedStateHandle.get<String>(
        "COLABO_SRNO"
    ).orEmpty()
    // 게시물 SRNO
    private val commentSrno = savedStateHandle.get<String>(
        "COLABO_COMMT_SRNO"
    )

    // 게시글 또는 프로젝트 이름
    private val title = savedStateHandle.get<String>(
        "TITLE"
    )

    // 공유 일단 불가능 여부
    private val publicLinkDisabledLazy = lazy {
        // Evaluated once, on the first call to isPublicLinkDisabled, and reused after that. Any
        // preference value other than "Y" counts as disabled. MoveShareableSetting reads the same
        // preference again on every call instead of using this cached value.
        BizPref.Config.getPublicLinkYN(context) != "Y"
    }
    /**
     * Only ClickSharableOption reads this, to narrow the ranges offered for a post.
     */
    fun isPublicLinkDisabled() = publicLinkDisabledLazy.value

    // config 팝업
    // 관리자 권한이 없는 경우 - 환경 설정 불가능
    private val restrictProjectAdmin = savedStateHandle.get<Boolean>(
        "RESTRICT_PROJECT_ADMIN"
    ).orTrue()

    // 프로젝트 공유 가능 사용자 오픈범위 예외처리
    val restrictProjectReadable = savedStateHandle.get<Boolean>(
        "RESTRICT_PROJECT_READABLE"
    ).orTrue()

    // 게시글 공유 설정 변경 제한 여부
    private val restrictPostModify = savedStateHandle.get<Boolean>(
        "RESTRICT_POST_MODIFY"
    ).orTrue()


    // Post 내 예외처리 수정 여부
    val restrictPostLegacyEditor = savedStateHandle.get<Boolean>(
        "RESTRICT_POST_LEGACY_EDITOR"
    ).orTrue()

    init {
        // Order matters here. Init sets the route and turns isLoading on, then GetPublicLinkInfo
        // starts the fetch, and the fetch's onComplete turns isLoading off.
        viewModelScope.launch {
            /**
             * 리로딩
             * */
            event(PublicLinkEvent.Init)

            /**
             * 프로젝트 or 게시글 공유 정보 조회
             * */
            event(PublicLinkEvent.GetPublicLinkInfo)
        }
    }

    //프로젝트 또는 게시글 공유 해제
    private fun deletePublicLink() {
        // With no project serial there is nothing to unshare. The toast replaces the request, and
        // loading is cleared here because Save has already switched it on and no onComplete will
        // run.
        if (this.colaboSrno.isEmpty()) {
            context.getString(R.string.TOAST_A_005).let {
                sideEffect(PublicLinkSideEffect.Toast(it))
            }
            event(PublicLinkEvent.Loading(false))
            return
        }

        // A post link is keyed by the post serial, so a post view without one stops here. Project
        // views skip this check and send commentSrno as it is, possibly null.
        if (viewType == PublicLinkBottomSheetDialogFragment.ViewType.SharePost) {
            if (this.commentSrno.isNullOrEmpty()) {
                context.getString(R.string.TOAST_A_005).let {
                    sideEffect(PublicLinkSideEffect.Toast(it))
                }
                event(PublicLinkEvent.Loading(false))
                return
            }
        }

        // The user id and the registration value come from stored config preferences, not from the
        // view state.
        val param = RequestActPublicLinkD001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = this.colaboSrno,
            colaboCommtSrno = this.commentSrno
        )
        // On success the setting becomes "not sharable". Because this goes through
        // UpdateSharableSetting, it also becomes the new savedSetting baseline, so a later back
        // press sees no unsaved change. Saved then tells the UI the operation finished.
        deleteUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = param,
            onSuccess = {
                event(PublicLinkEvent.UpdateSharableSetting(ShareableSetting(false)))
                event(PublicLinkEvent.Saved)
            },
            onError = ::handleException,
            onComplete = {
                event(PublicLinkEvent.Loading(false))
            }
        )
    }

    //프로젝트 또는 게시글 공유 정보 조회
    private fun fetchPublicLink() {
        // Without a project serial only the toast is shown and no request is made.
        if (colaboSrno.isEmpty()) {
            context.getString(R.string.TOAST_A_005).let {
                sideEffect(PublicLinkSideEffect.Toast(it))
            }
            return
        }

        // commentSrno is null or empty for a project view and carries the post serial for a post
        // view. The same request therefore serves both cases.
        val param = RequestActPublicLinkR001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = colaboSrno,
            colaboCommtSrno = commentSrno,
        )
        // On success the link and the setting are pushed as two separate events. For example, if
        // invtUrl is "" and linkUrl holds a value, the displayed link is linkUrl. The setting is
        // stored as the baseline. Its openRange comes from toOpenRange, which receives
        // ProjectMembers when a post serial exists and AnyoneWithLink otherwise.
        getUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = param,
            onSuccess = {

                // 공유 URL 설정
                event(PublicLinkEvent.UpdatePublicLink(
                    it.invtUrl.ifEmpty { it.linkUrl }
                ))

                // 현재 공유 설정 정보 업데이트
                event(PublicLinkEvent.UpdateSharableSetting(
                    ShareableSetting(
                        sharable = it.permission.toOpenRange().isPublicLink(),
                        openRange = it.permission.toOpenRange(
                            if (commentSrno.isNotNullOrEmpty()) OpenRange.ProjectMembers else OpenRange.AnyoneWithLink
                        ),
                        code = it.code
                    )
                ))
            },
            onError = ::handleException,
            onComplete = {
                event(PublicLinkEvent.Loading(false))
            }
        )
    }

    /**
     * 공유하기 1단
     */
    private fun createPublicLink(range: OpenRange?, code: String) {
        // The guards run in this order: project serial, then range, then post serial. Every failed
        // guard shows the same toast and clears the loading flag that Save turned on.
        if (this.colaboSrno.isEmpty()) {
            context.getString(R.string.TOAST_A_005).let {
                sideEffect(PublicLinkSideEffect.Toast(it))
            }
            event(PublicLinkEvent.Loading(false))
            return
        }

        // openRange becomes null when UpdateSharableState switches sharing off. A post view always
        // reaches createPublicLink on Save, so in that case it stops here.
        if (range == null) {
            context.getString(R.string.TOAST_A_005).let {
                sideEffect(PublicLinkSideEffect.Toast(it))
            }
            event(PublicLinkEvent.Loading(false))
            return
        }

        if (viewType == PublicLinkBottomSheetDialogFragment.ViewType.SharePost) {
            if (this.commentSrno.isNullOrEmpty()) {
                context.getString(R.string.TOAST_A_005).let {
                    sideEffect(PublicLinkSideEffect.Toast(it))
                }
                event(PublicLinkEvent.Loading(false))
                return
            }
        }

        // An empty code is sent as null rather than "". permission carries the selected range's
        // type.
        val param = RequestActPublicLinkC001(
            userId = BizPref.Config.getUserId(context),
            rgsnDttm = BizPref.Config.getRGSN_DTTM(context),
            colaboSrno = this.colaboSrno,
            colaboCommtSrno = this.commentSrno,
            code = if (code.isNotNullOrEmpty()) code else null,
            permission = range.type
        )
        // On success the locally edited setting, rather than a fresh fetch, becomes both the shown
        // setting and the savedSetting baseline. Saved follows it.
        createUseCase.execute(
            BaseUseCase.LaunchPolicy.CANCEL_AND_RELAUNCH,
            scope = viewModelScope,
            params = param,
            onSuccess = {
                event(PublicLinkEvent.UpdateSharableSetting(
                    ShareableSetting(
                        sharable = true,
                        openRange = range,
                        code = code
                    )
                ))
                event(PublicLinkEvent.Saved)
            },
            onError = ::handleException,
            onComplete = {
                event(PublicLinkEvent.Loading(false))
            }
        )
    }

    // 서버 오류 코드에 맞는 메시지 표시
    private fun handleException(cause: Throwable) {
        // Only server response errors produce an alert. Any other failure is dropped silently; the
        // only visible effect is that onComplete still clears loading.
        if (cause is ResponseErrorException) {
            // The alert text is resolved from the response's error code through LanguageUtil.
            sideEffect(PublicLinkSideEffect.ErrorAlert(
                LanguageUtil.getStringFromCode(context, cause.isResponseError)
            ))
        }
    }

    /**
     * Returns the next state for each event. Several branches only emit side effects or start a
     * request and return currentState unchanged, and request results come back later as further
     * events.
     */
    override suspend fun reduceState(
        currentState: PublicLinkViewState, event: PublicLinkEvent
    ): PublicLinkViewState {
        when(event) {
            is PublicLinkEvent.Init -> {
                // The route, viewType and offered invite methods all follow the viewType argument.
                // For example, SharePost offers only Link, while Invite and any other non-Setting
                // value offer Employee, QR code and Link. Setting leaves method as it was in the
                // initial state. Every branch then switches loading on.
                return when(viewType) {
                    PublicLinkBottomSheetDialogFragment.ViewType.Setting -> currentState.copy(
                        route = Route.PublicLink.Setting,
                        viewType = PublicLinkBottomSheetDialogFragment.ViewType.Setting
                    )
                    PublicLinkBottomSheetDialogFragment.ViewType.SharePost -> currentState.copy(
                        route = Route.PublicLink.Share,
                        viewType = PublicLinkBottomSheetDialogFragment.ViewType.SharePost,
                        method = listOf(
                            InviteType.Link,
                        )
                    )
                    else -> currentState.copy(
                        route = Route.PublicLink.Invite,
                        viewType = PublicLinkBottomSheetDialogFragment.ViewType.Invite,
                        method = listOf(
                            InviteType.Employee,
                            InviteType.QRCode,
                            InviteType.Link,
                        )
                    )
                }.copy(isLoading = true)
            }
            is PublicLinkEvent.GetPublicLinkInfo -> {
                // This only starts the asynchronous fetch. The link and setting arrive through
                // UpdatePublicLink and UpdateSharableSetting.
                fetchPublicLink()
                return currentState
            }
            is PublicLinkEvent.Loading -> return currentState.copy(
                isLoading = event.loading
            )
            is PublicLinkEvent.BackPress -> {
                // Equal settings close the sheet directly, and any difference shows CloseWarning
                // instead. Before a setting has been loaded savedSetting is null while setting is
                // not, so a back press at that point shows the warning.
                if (savedSetting == currentState.setting) sideEffect(PublicLinkSideEffect.BackPress) else sideEffect(
                    PublicLinkSideEffect.CloseWarning
                )
                return currentState
            }
            is PublicLinkEvent.MoveShareableSetting -> {
                // For a post only restrictPostModify is checked. For a project the checks run in
                // order: live config flag, then admin restriction, then readable restriction. The
                // first that applies decides the toast. For example, a user restricted on both
                // admin and readable sees only PRJDETAIL_A_164.
                if (viewType == PublicLinkBottomSheetDialogFragment.ViewType.SharePost) {
                    if(restrictPostModify) {
                        context.getString(R.string.PRJDETAIL_A_167).let {
                            sideEffect(PublicLinkSideEffect.Toast(it))
                        }
                    } else {
                        sideEffect(PublicLinkSideEffect.Navigate(Route.PublicLink.Setting))
                    }
                }
                else {
                    if (BizPref.Config.getPublicLinkYN(context) != "Y") {
                        context.getString(R.string.PRJDETAIL_A_166).let {
                            sideEffect(PublicLinkSideEffect.Toast(it))
                        }
                    } else {
                        if (restrictProjectAdmin) {
                            context.getString(R.string.PRJDETAIL_A_164).let {
                                sideEffect(PublicLinkSideEffect.Toast(it))
                            }
                        } else if (restrictProjectReadable) {
                            context.getString(R.string.PRJDETAIL_A_165).let {
                                sideEffect(PublicLinkSideEffect.Toast(it))
                            }
                        } else {
                            sideEffect(PublicLinkSideEffect.Navigate(Route.PublicLink.Setting))
                        }
                    }
                }
                return currentState
            }
            is PublicLinkEvent.SyncLoadedData -> {
                // Discards local edits by restoring the last server-confirmed setting, and closes
                // the sheet in the same step. When nothing was ever loaded, the current state is
                // kept.
                sideEffect(PublicLinkSideEffect.BackPress)
                return savedSetting?.let {
                    currentState.copy(
                        setting = it
                    )
                } ?: currentState
            }
            is PublicLinkEvent.UpdatePublicLink -> return currentState.copy(
                link = event.link
            )
            is PublicLinkEvent.UpdateSharableSetting -> {
                // 초기 설정 저장
                savedSetting = event.setting.copy()
                // The same setting becomes both the baseline and the shown value. BackPress
                // compares the two, so right after this they match until the user edits something.
                return currentState.copy(
                    setting = event.setting
                )
            }
            is PublicLinkEvent.UpdateSharableState -> return currentState.copy(
                setting = currentState.setting.copy(
                    sharable = event.state,
                    openRange = if (event.state) OpenRange.AnyoneWithLink else null
                )
            )
            is PublicLinkEvent.ClickSharableOption -> {
                // The offered ranges depend on the view. A post normally gets four ranges, but
                // only members and admin when public links are disabled, the legacy-editor
                // restriction is set or the readable restriction is set. A project always gets
                // company members and anyone with the link.
                sideEffect(
                    PublicLinkSideEffect.OpenSharableOptionDialog(
                        when(viewType) {
                            PublicLinkBottomSheetDialogFragment.ViewType.SharePost -> {
                                 if (isPublicLinkDisabled() || restrictPostLegacyEditor || restrictProjectReadable) {
                                     listOf(OpenRange.ProjectMembers, OpenRange.ProjectAdmin)
                                 } else {
                                     listOf(OpenRange.ProjectMembers, OpenRange.ProjectAdmin, OpenRange.CompanyMember, OpenRange.AnyoneWithLink)
                                 }
                            }
                            else -> listOf(OpenRange.CompanyMember, OpenRange.AnyoneWithLink)
                        }
                    )
                )
                return currentState
            }
            is PublicLinkEvent.UpdateOpenRange -> return currentState.copy(
                setting = currentState.setting.copy(
                    openRange = event.range
                )
            )
            is PublicLinkEvent.ClickCodeSetting -> {
                // The entered code comes back later as an UpdateCode event, which stores it in
                // setting.code.
                sideEffect(PublicLinkSideEffect.OpenLockScreenSetting)
                return currentState
            }
            is PublicLinkEvent.UpdateCode -> return currentState.copy(
                setting = currentState.setting.copy(
                    code = event.input
                )
            )
            is PublicLinkEvent.ClickButtons -> {
                // Employee invitation works without a link. QR code and link sharing both need a
                // non-empty link and show LINKS_A_001 otherwise.
                when(event.type) {
                    InviteType.Employee -> {
                        sideEffect(PublicLinkSideEffect.InviteEmployee)
                    }
                    InviteType.QRCode -> {
                        if (currentState.link.isNullOrEmpty()) {
                            context.getString(R.string.LINKS_A_001).let {
                                sideEffect(PublicLinkSideEffect.Toast(it))
                            }
                        } else {
                            // A missing title is passed as an empty string.
                            sideEffect(PublicLinkSideEffect.QRCode(title.orEmpty(), currentState.link))
                        }
                    }
                    InviteType.Link -> {
                        if (currentState.link.isNullOrEmpty()) {
                            context.getString(R.string.LINKS_A_001).let {
                                sideEffect(PublicLinkSideEffect.Toast(it))
                            }
                        } else {
                            sideEffect(PublicLinkSideEffect.ShareLink(currentState.link))
                        }
                    }
                }
                return currentState
            }
            is PublicLinkEvent.Save -> {
                // A post view always creates, or updates, the link with the chosen range. A
                // project view creates when sharable is true and deletes the link otherwise.
                if(viewType == PublicLinkBottomSheetDialogFragment.ViewType.SharePost) {
                    createPublicLink(
                        range = currentState.setting.openRange,
                        code = currentState.setting.code,
                    )
                }
                else {
                    if (currentState.setting.sharable) {
                        createPublicLink(
                            range = currentState.setting.openRange,
                            code = currentState.setting.code,
                        )
                    } else {
                        deletePublicLink()
                    }
                }
                // Loading is switched on here and cleared by the request's onComplete.
                return currentState.copy(isLoading = true)
            }
            is PublicLinkEvent.Saved -> {
                // Emitted only from the success callbacks of create and delete, after the setting
                // and baseline have already been updated.
                sideEffect(PublicLinkSideEffect.Saved)
                return currentState
            }
            is PublicLinkEvent.ChangeRoute -> return currentState.copy(
                route = event.route
            )
        }
    }

}
