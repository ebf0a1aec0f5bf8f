package com.brilalin.bizplay.collabo.content.detail

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.data.remote.dto.modifyhistory.RequestCommtR003
import com.domain.entity.modifyhistory.PostModifyStatusItem
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chart
import com.brilalin.bizplay.collabo.comm.extras.Extra_Chat
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewFooterAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewPostAdapterRenewal
import com.brilalin.bizplay.collabo.content.modifyhistory.ModifyStatusListener
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.eventbus.AlarmCountEventBus
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.ProjectCount
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_REPORT_R001_RES
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment :
    BaseFragment<DetailViewBinding>(),
    BizInterface,
    BaseFragment.PostDataChangedListener,
    View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener,
    ReportContentListener {

    companion object {
        const val DETAIL_VIEW_INTENT_KEY = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"
    }

    // 초대 방식 구분값
    private lateinit var mGb: String

    private var isPinProcessing = false

    private lateinit var mExtrasDetailView: Extra_DetailView

    private lateinit var mContentAdapter: DetailViewPostAdapterRenewal

    private lateinit var mFooterAdapter: DetailViewFooterAdapter

    private lateinit var detailViewItem: CollaboDetailViewItem

    /** 업무보고서 == FLOW_TASK_REPORT_R001 */
    private var extraChart: Extra_Chart? = null

    private val inviteTypeUrl: String
    private val inviteTypeEmail: String
    private val inviteTypeLink: String
    private val inviteCode: String

    private val listRowLimit: Int

    private val defaultEmptyViewType: Int

    private var isDetailLoaded: Boolean = false

    private var addParticipantAllowed: Boolean = false

    private val pagination: Pagination

    private val postViewItems: ArrayList<PostViewItem>

    // 게시물 보기 타입
    private var listType: String

    private var collaboSrno: String

    private val activityResultLauncher: ActivityResultLauncher<Intent>

    private val broadcastReceiver: BroadcastReceiver

    private val otherBroadcastReceiver: BroadcastReceiver

    @SuppressLint("NotifyDataSetChanged")
    override fun msgTrRecv(tranCd: String, obj: Any) {
        try {
            // Responses can arrive after the fragment has been detached. Returning here keeps
            // activity, binding and requireContext() from being touched while there is no host.
            if (!isAdded) {
                return
            }
            // Each response is routed by its transaction code, and codes not listed fall through
            // to the empty else branch without any effect.
            when (tranCd) {
                "FLOW_TAG_R001" -> {
                    val resTagRec = TX_FLOW_TAG_R001_RES(activity, obj, tranCd).getTAG_REC()
                    handleTagResponse(resTagRec)
                }

                //detailview
                "COLABO2_R103" -> { // detailview
                    val res = TX_COLABO2_R103_RES(activity, obj, tranCd)
                    // Each stored profile value is written only when it differs from the server's
                    // value, so an unchanged response leaves the preferences untouched.
                    if (res.getUSER_NM() != BizPref.Config.getUserNm(activity)) {
                        BizPref.Config.putUserNm(activity, res.getUSER_NM())
                    }
                    if (res.getUSER_PRFL_PHTG() != BizPref.Config.getPRFL_PHTG(activity)) {
                        BizPref.Config.putPRFL_PHTG(activity,res.getUSER_PRFL_PHTG())
                    }
                    if (res.getCMNM_YN() != BizPref.Config.getCmnmYn(activity)) {
                        BizPref.Config.putCmnmYn(activity,res.getCMNM_YN())
                    }
                    // 처리된 내용을 detailViewItem 객체에 담는다
                    detailViewItem = CollaboDetailViewItem.getCollaboDetailViewItem(res)
                    // 담겨진 내용을 mExtrasDetailView 객체에 담는다
                    mExtrasDetailView.Param?.apply {
                        setProjectName(detailViewItem.getTTL())
                        setMNGR_DSNC(detailViewItem.getMNGR_DSNC())
                        setMNGR_WR_YN(detailViewItem.getMNGR_WR_YN())
                        setMNGR_WR_CM_YN(detailViewItem.getMNGR_WR_CM_YN())
                        setPRJ_AUTH(detailViewItem.getPRJ_AUTH())
                        setCNTN(detailViewItem.getCNTN())
                        setCOVER_IMG_URL(detailViewItem.getCOVER_IMG_URL())
                        setJNNG_ATHZ_YN(detailViewItem.getJNNG_ATHZ_YN())
                        setCMNM_YN(detailViewItem.getCMNM_YN())
                        setOPEN_YN(detailViewItem.getOPEN_YN())
                        setCNTS_CATG_SRNO(detailViewItem.getCNTS_CATG_SRNO())
                        setCNTS_CATG_NAME(detailViewItem.getCNTS_CATG_NM())
                        setNOTICE_TYPE(detailViewItem.getNOTICE_TYPE())
                        setALAM_GB(detailViewItem.getALAM_GB())
                        setCollaboSrNo(detailViewItem.getCOLABO_SRNO())
                        // READ_AUTH_YN is set from getSRCH_AUTH_YN(), the same value that the next
                        // line stores in SRCH_AUTH_YN.
                        setREAD_AUTH_YN(detailViewItem.getSRCH_AUTH_YN())
                        setSRCH_AUTH_YN(detailViewItem.getSRCH_AUTH_YN())
                        setPUSH_ALARM_YN(detailViewItem.getPUSH_ALAM_YN())
                        setALARM_LIST(detailViewItem.getALAM_LIST())
                        setPUSH_COMMT_ALAM_YN(detailViewItem.getPUSH_COMMT_ALAM_YN())
                        setPUSH_REMARK_ALAM_YN(detailViewItem.getPUSH_REMARK_ALAM_YN())
                        setOFFICIAL_YN(res.getOFFICIAL_YN())
                        setVIEW_TYPE(res.getVIEW_TYPE())
                        setPOST_MOD_DEL_AUTH_YN(res.getPOST_MOD_DEL_AUTH_YN())
                        setREPLY_MOD_DEL_AUTH_YN(res.getREPLY_MOD_DEL_AUTH_YN())
                        setCOLABO_GB(res.getCOLABO_GB())
                        setVIEW_LIST_ONLY_YN(res.getVIEW_LIST_ONLY_YN())
                        setITSM_YN(res.getITSM_YN())
                        setEDIT_AUTH_TYPE(res.getEDIT_AUTH_TYPE())
                        setANONYMOUS_YN(res.getANONYMOUS_YN())
                        setSURVEY_YN(res.getSURVEY_YN())
                        setSURVEY_EDIT_YN(res.getSURVEY_EDIT_YN())
                        setSURVEY_EXIST_YN(res.getSURVEY_EXIST_YN())

                        //설문 데이터 컨버팅
                        if (getSURVEY_EXIST_YN() == "Y") {
                            convertToSurveyLinkArray(res.getSURVEY_LINK_REC())
                        }
                    }

                    //게시물 수정 이력 기능이 있을 경우 수정 상태 확인 리스너 등록
                    if (getDetailViewModel().getFuncDeployList().POST_EDIT_HISTORY.isNotEmpty()) {
                        mContentAdapter.setModifyTryListenerIfAlreadyExistUser(object : ModifyStatusListener {
                            override fun fetchModifyStatus(
                                requestCommtR003: RequestCommtR003,
                                requestCallback: (PostModifyStatusItem) -> Unit
                            ) {
                                getDetailViewModel().checkModifyHistoryStatus(
                                    requestCommtR003,
                                    requestCallback
                                )
                            }
                        }
                        )
                    }

                    //리스트 전용 타입 지정.
                    if ("Y" == res.getVIEW_LIST_ONLY_YN()) {
                        mContentAdapter.viewType = "L"
                        listType = "L"
                    } else if (!TextUtils.isEmpty(getDetailViewModel().getFuncDeployList().POST_VIEW_SELECT)) {
                        mContentAdapter.viewType = res.getVIEW_TYPE()
                        listType = res.getVIEW_TYPE()
                    }

                    //COLABO_GB가 1 또는 2일 경우 참여자 추가 불가능
                    if (("1" == res.getCOLABO_GB()) or ("2" == res.getCOLABO_GB())) {
                        addParticipantAllowed = false
                        detailViewItem.setADD_PARTICIPANT_YN("N")
                    }

                    //detail 새로고침
                    refreshDetailContent()
                    //detail 배경색
                    applyProjectColor(detailViewItem.getBG_COLOR_CD())

                    //alarm count
                    msgTrSend("COLABO2_ALAM_L104")

                    // The posts, the alarm count and the participant requests are all sent only
                    // after detailViewItem and the Param fields have been filled in. Their
                    // handlers read those values.
                    loadPosts(true)

                    msgTrSend("COLABO2_SENDIENCE_R101")

                }

                "COLABO2_R104" -> { //콜라보 게시물 조회
                    // The loading indicators are cleared before the response is parsed. If parsing
                    // throws, the screen is therefore no longer shown as loading when the error
                    // dialog appears.
                    getDetailViewModel().setEvent(DetailViewModelEvent.HideShimmer)
                    binding.swipeRefreshLayout.isRefreshing = false
                    setIsDataLoading(false)

                    PrintLog.printSingleLog("hgd", "displayReplyAuthority // detailview // getMNGR_WR_CM_YN >> " + detailViewItem.getMNGR_WR_CM_YN())
                    PrintLog.printSingleLog("hgd", "displayReplyAuthority // detailview // sendiencE_CNT >> " + detailViewItem.getSENDIENCE_CNT())

                    // This reads detailViewItem, so it depends on the COLABO2_R103 response having
                    // arrived first. R103 only requests posts through loadPosts(true) after it has
                    // assigned detailViewItem. A missing SENDIENCE_CNT is passed on as "0".
                    val res = COLABO2_R104_RES((obj as JSONArray), mExtrasDetailView.Param.getSRCH_AUTH_YN(), mExtrasDetailView.Param.getOFFICIAL_YN(), detailViewItem.getMNGR_WR_CM_YN(), detailViewItem.getSENDIENCE_CNT() ?: "0")

                    // Page 1 means a fresh load or a refresh, so the earlier rows are dropped.
                    // Later pages are appended to the same list instead.
                    if (1 == pagination.pageNoByInt) postViewItems.clear()
                    postViewItems.addAll(res.getPostViewItems())

                    mContentAdapter.setListItems(postViewItems)
                    handleNextPage(res)

                    displayFooterEmptyView()

                    //bottom badge 가져옴
                    getDetailViewModel().getBottomBadgeCount(collaboSrno)

                    //Ecommerce 연동 시 처리
                    if (getDetailViewModel().getFuncDeployList().isEnableEcommerce) {
                        val ecommerceFuncRec = res.getEcommerceFuncRec()
                        ecommerceFuncRec.firstOrNull()?.let { ecommerceFunc ->
                            PrintLog.printErrorLog(
                                "KCS",
                                "COLABO2_R104 :: Domain : ${res.getECOMMERCE_LINKED_DOMAIN()} " +
                                        "// ProductMention : ${ecommerceFunc.productTagYn} // SalesReport : ${ecommerceFunc.salesReportYn}"
                            )

                            BizPref.Config.run {
                                putIsEcommerceProductTag(
                                    requireContext(),
                                    ecommerceFunc.productTagYn == "Y"
                                )

                                putIsEcommerceSalesReport(
                                    requireContext(),
                                    ecommerceFunc.salesReportYn == "Y"
                                )

                                putEcommerceLinkedDomain(
                                    requireContext(),
                                    res.getECOMMERCE_LINKED_DOMAIN() ?: ""
                                )
                            }
                        }
                    }
                }

                "COLABO2_INVT_C001" -> { //링크초대
                    val res = TX_COLABO2_INVT_C001_RES(activity, obj, tranCd)

                    val inviteUrl = res.getINVT_URL()

                    // mGb must be set before the invite request is sent. If it matches none of the
                    // four invite types, the returned URL is ignored.
                    when (mGb) {
                        inviteTypeUrl -> {
                            shareInviteViaKakao(inviteUrl)
                        }

                        inviteTypeEmail -> {
                            sendEmailInviteMessage(inviteUrl)
                        }

                        inviteTypeLink -> {
                            sendLinkInviteMessage(inviteUrl)
                        }

                        inviteCode -> {
                            // This branch requires a non-null URL and throws otherwise. The
                            // exception is caught below and shown as an error dialog.
                            sendInviteSms(inviteUrl!!)
                        }
                    }
                }

                "FLOW_TASK_REPORT_R001" -> { //업무 보고서 차트
                    val res = TX_FLOW_TASK_REPORT_R001_RES(activity, obj, tranCd)

                    // extraChart must be assigned before this response arrives. If it is null the
                    // first access throws, and the catch block reports it.
                    extraChart!!.Param.totalCnt = res.getTOTAL_CNT()
                    extraChart!!.Param.req = res.getREQ()
                    extraChart!!.Param.reqPer = res.getREQ_PER()
                    extraChart!!.Param.prog = res.getPROG()
                    extraChart!!.Param.progPer = res.getPROG_PER()
                    extraChart!!.Param.feedback = res.getFEEDBACK()
                    extraChart!!.Param.feedbackPer = res.getFEEDBACK_PER()
                    extraChart!!.Param.comp = res.getCOMP()
                    extraChart!!.Param.compPer = res.getCOMP_PER()
                    extraChart!!.Param.hold = res.getHOLD()
                    extraChart!!.Param.holdPer = res.getHOLD_PER()
                    refreshTaskReport()
                }

                "COLABO2_ALAM_L104" -> { //Alam 리스트 조회
                    val res = TX_COLABO2_ALAM_L104_RES(activity, obj, tranCd)

                    //alarm count
                    showAlarmList(collaboSrno, res)

                    //알람 카운트 변경 이벤트 전달
                    AlarmCountEventBus.sendAlarmCountChangeEvent(
                        detailViewItem.getCOLABO_SRNO(),
                        res.getTOT_CNT()
                    )

                    // otto Bus로 프로젝트 알람 카운트 전달
                    val bus = EventProvider.getInstance()
                    bus.post(ProjectCount(detailViewItem.getCOLABO_SRNO(), res.getTOT_CNT()))
                }

                "COLABO_D101" -> { //콜라보 삭제
                    sendBroadcastCollaboDelete(tranCd, detailViewItem.getCOLABO_SRNO())
                }

                "COLABO2_SENDIENCE_C001" -> {
                    reDrawSendience()
                    // One message is shown when joining needs approval and the user is not a
                    // manager, and the other message in every other case.
                    if ("Y" == detailViewItem.getJNNG_ATHZ_YN() && "N" == detailViewItem.getMNGR_DSNC()) {
                        UIUtils.CollaboToast.makeText(
                            activity,
                            getString(R.string.PRJATTENDEE_A_063),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        UIUtils.CollaboToast.makeText(
                            activity,
                            getString(R.string.PRJATTENDEE_A_002),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }

                "COLABO2_SENDIENCE_D001" -> {
                    val res = TX_COLABO2_SENDIENCE_D001_RES(activity, obj, tranCd)
                    // The project serial number comes from this response rather than from
                    // detailViewItem.
                    sendBroadcastCollaboDelete(tranCd, res.getCOLABOSRNO())
                }

                "COLABO2_SENDIENCE_R101" -> {
                    val res = TX_COLABO2_SENDIENCE_R101_RES(activity, obj, tranCd)
                    updateSendience(res)
                }

                "COLABO2_PIN_R001" -> { //Comment pin
                    val res = TX_COLABO2_PIN_R001_RES(activity, obj, tranCd)
                    handlePinResponse(res)
                    isDetailLoaded = true
                    setIsDataLoading(false)
                    // The bottom message is enabled only while the footer still shows the default
                    // empty view and there is more than one comment.
                    if (getEmptyViewType() == defaultEmptyViewType && hasMultipleComments()) {
                        mFooterAdapter.copy().setProjectBottomMessage(true)
                        mFooterAdapter.notifyDataSetChanged()
                    }
                    // The flag is set only after the pin response has been fully handled.
                    isPinProcessing = true
                }

                "COLABO2_CHAT_C001" -> {
                    val res = TX_COLABO2_CHAT_C001_RES(activity, obj, tranCd)
                    //extra data 생성
                    val extraChat = Extra_Chat(activity)
                    extraChat.Param.roomSrno = res.getROOM_SRNO()
                    extraChat.Param.roomGb = res.getROOM_GB()
                    extraChat.Param.roomChatSrno = res.getROOM_CHAT_SRNO()
                    //fragment controller

                    val intent = Intent()

                    // The chat room identifiers go to the chatting room fragment through the
                    // intent extras. The switch itself is requested through mainViewModel.
                    intent.putExtras(extraChat.bundle)

                    mainViewModel.setDisplayFragmentInfo(
                        DisplayFragmentInfo(
                            "ChattingRoomFragment",
                            intent,
                            true,
                        ),
                    )
                }

                else -> {
                    /* Do Nothing */
                }
            }
        } catch (e: Exception) {
            // Any exception raised while handling a response is shown to the user as an error
            // dialog instead of escaping this callback.
            ErrorUtils.DlgAlert(activity, "오류가 발생하였습니다", e)
        }
    }

}
