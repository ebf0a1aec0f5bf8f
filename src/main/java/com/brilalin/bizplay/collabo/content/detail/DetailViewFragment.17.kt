package com.brilalin.bizplay.collabo.content.detail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.IntentCompat
import com.squareup.otto.Subscribe
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.extras.Extra_ProjectPicture
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ContactUtils
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.RSAUtil
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewPostAdapterRenewal
import com.brilalin.bizplay.collabo.content.detail.data.DetailViewSideEffect
import com.brilalin.bizplay.collabo.content.gallery.PictureView
import com.brilalin.bizplay.collabo.content.gallery.ProjectPictureView
import com.brilalin.bizplay.collabo.content.gallery.model.ProjectFileData
import com.brilalin.bizplay.collabo.create.data.ParticipantParam
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.imagepicker.ImageHolder
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.tran.ComTran
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_ALAM_L104_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_CHAT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_INVT_C001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_R103_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_D001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_REQ
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TASK_REPORT_R001_REQ
import com.brilalin.sws.comm.crypto.AES256Util
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
@HasPostViewLayout
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>(), BizInterface,
    BaseFragment.PostDataChangedListener, View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener, ReportContentListener {

    lateinit var mGb: String
    var comTran: ComTran? = null
    lateinit var mExtrasDetailView: Extra_DetailView
    lateinit var mContentAdapter: DetailViewPostAdapterRenewal
    lateinit var detailViewItem: CollaboDetailViewItem
    var alarmListExpanded = false
    val requestCodeFlowSelect: Int
    val requestCodeEmplSelect: Int
    val requestCodeProjectEdit: Int
    val requestCodeInvite: Int
    var isDetailLoaded = false
    val postViewItems: ArrayList<PostViewItem> = ArrayList()
    var collaboSrno: String = ""
    val activityResultLauncher: ActivityResultLauncher<Intent>
    val broadcastReceiver: BroadcastReceiver
    val secondBroadcastReceiver: BroadcastReceiver

    /**
     * Dispatches one server request per transaction code; unknown codes send nothing. Any
     * exception thrown while building or sending is shown in an error dialog instead of
     * propagating.
     */
    override fun msgTrSend(tranCd: String) {

        try {

            when (tranCd) {
                "FLOW_TAG_R001" -> {

                    val request =
                        TX_FLOW_TAG_R001_REQ(activity, tranCd).apply {
                            USER_ID = BizPref.Config.getUserId(activity)
                            RGSN_DTTM = BizPref.Config.getRGSN_DTTM(activity)
                            COLABO_SRNO = mExtrasDetailView.Param.collaboSrNo

                            MANY_TAG_YN = "Y"
                            PG_PER_CNT = "10"
                            PG_NO = "1"
                        }
                    comTran!!.msgTrSend(tranCd, request.sendMessage, false)

                }

                "COLABO2_R103" -> {
                    val request = TX_COLABO2_R103_REQ(activity, tranCd).apply {
                        USERID = BizPref.Config.getUserId(activity)
                        RGSN_DTTM = BizPref.Config.getRGSN_DTTM(activity)
                        COLABOSRNO = mExtrasDetailView.Param.collaboSrNo
                    }
                    comTran!!.msgTrSend(tranCd, request.sendMessage, false)
                }

                "COLABO2_R104" -> {
                    requestReplyList()
                }

                "COLABO2_INVT_C001" -> {

                    val request = TX_COLABO2_INVT_C001_REQ(activity, tranCd).apply {
                        USER_ID = core.data.pref.BizPref.Config.getUserId(activity)
                        RGSN_DTTM = core.data.pref.BizPref.Config.getRGSN_DTTM(activity)
                        COLABO_SRNO = mExtrasDetailView.Param.collaboSrNo
                        GB = mGb
                    }
                    comTran!!.msgTrSend(tranCd, request.sendMessage, true)

                }
                "FLOW_TASK_REPORT_R001" -> {

                    val request = TX_FLOW_TASK_REPORT_R001_REQ(activity, tranCd).apply {

                        USER_ID = core.data.pref.BizPref.Config.getUserId(activity)
                        RGSN_DTTM = core.data.pref.BizPref.Config.getRGSN_DTTM(activity)
                        COLABO_SRNO = mExtrasDetailView.Param.collaboSrNo

                    }
                    comTran!!.msgTrSend(tranCd, request.sendMessage, false)
                }

                "COLABO2_ALAM_L104" -> {
                    val request = TX_COLABO2_ALAM_L104_REQ(activity, tranCd).apply {

                        USERID = core.data.pref.BizPref.Config.getUserId(activity)
                        RGSN_DTTM = core.data.pref.BizPref.Config.getRGSN_DTTM(activity)
                        PGNO = ""
                        PGPERCNT = ""
                        COLABO_SRNO = mExtrasDetailView.Param.collaboSrNo

                        // The paging fields stay empty; how much of the alarm list comes back is
                        // driven only by MORE_YN, which follows the expanded state.
                        MORE_YN = if (alarmListExpanded) "Y" else "N"
                    }
                    comTran!!.msgTrSend(tranCd, request.sendMessage, false)
                }

                "COLABO2_SENDIENCE_D001" -> {
                    val request = TX_COLABO2_SENDIENCE_D001_REQ(
                        activity,
                        "COLABO2_SENDIENCE_D001",
                    ).apply {
                        // With RSA token encryption on, only ENCRYPT_YN and TOKEN are set here;
                        // the user, date, project and receiver fields are filled only in the plain
                        // branch.
                        if (RSAUtil.isEncryptRsaToken(requireContext())) {
                            // A null key makes the !! below throw, which ends in the error dialog
                            // of the outer catch and sends nothing.
                            val secretKey =
                                AES256Util.getKeyFromPassword(
                                    core.data.pref.BizPref.Config.getKEY(requireContext()),
                                )

                            ENCRYPT_YN = "RSA"
                            TOKEN = createRsaToken(
                                secretKey!!,
                                core.data.pref.BizPref.Config.getKEY(requireContext())
                            )
                        } else {

                            USERID = core.data.pref.BizPref.Config.getUserId(requireContext())
                            RGSN_DTTM =
                                core.data.pref.BizPref.Config.getRGSN_DTTM(requireContext())

                            COLABOSRNO = mExtrasDetailView.Param.collaboSrNo
                            RCVRUSERID = core.data.pref.BizPref.Config.getUserId(
                                requireContext()
                            )
                            RCVR_GB = "U"
                        }

                    }


                    // Unlike the other requests, the third argument here is not fixed but follows
                    // isDetailLoaded at the moment of sending.
                    comTran!!.msgTrSend(
                        tranCd,
                        request.sendMessage,
                        isDetailLoaded
                    )
                }

                "COLABO2_SENDIENCE_R101" -> {
                    val request = TX_COLABO2_SENDIENCE_R101_REQ(
                        activity,
                        tranCd
                    ).apply {
                        USERID = core.data.pref.BizPref.Config.getUserId(activity)

                        COLABOSRNO = mExtrasDetailView.Param.collaboSrNo

                        RGSNDTTM = core.data.pref.BizPref.Config.getRGSN_DTTM(activity)
                        GB = "P"

                    }

                    comTran!!.msgTrSend(
                        tranCd,
                        request.sendMessage,
                        false
                    )
                }

                "COLABO2_PIN_R001" -> {

                    if (activity == null) PrintLog.printSingleLog("devlog", "activity null")
                    else PrintLog.printSingleLog("devlog", "activity not null")


                    val request = TX_COLABO2_PIN_R001_REQ(
                        activity,
                        tranCd
                    ).apply {
                        USER_ID = core.data.pref.BizPref.Config.getUserId(activity)
                        RGSN_DTTM = core.data.pref.BizPref.Config.getRGSN_DTTM(activity)
                        COLABO_SRNO = mExtrasDetailView.Param.collaboSrNo


                    }

                    comTran!!.msgTrSend(
                        tranCd,
                        request.sendMessage,
                        false
                    )
                }

                "COLABO2_CHAT_C001" -> {
                    val request = TX_COLABO2_CHAT_C001_REQ(
                        activity,
                        "COLABO2_CHAT_C001",
                    ).apply {
                        USER_ID = core.data.pref.BizPref.Config.getUserId(activity)
                        RGSN_DTTM = core.data.pref.BizPref.Config.getRGSN_DTTM(activity)
                        COLABO_SRNO = mExtrasDetailView.Param.collaboSrNo
                        ROOM_SRNO = ""

                        SENDIENCE_REC = JSONArray().apply {
                            put(
                                JSONObject().apply {
                                    put("IN_RCVR_USER_ID", "")
                                },
                            )
                        }
                    }

                    comTran!!.msgTrSend(
                        tranCd,
                        request.sendMessage,
                        true
                    )
                }

            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }

    }

    /**
     * Only SetPostList is handled; other side effects are ignored.
     */
    fun handleSideEffect(se: DetailViewSideEffect) {
        when(se) {
            is DetailViewSideEffect.SetPostList -> {
                // The pull-to-refresh spinner and loading state are cleared before the list is
                // replaced, so they stop even when the new list is empty.
                binding.swipeRefreshLayout.isRefreshing = false
                setIsDataLoading(false)
                // The same postViewItems instance is cleared and refilled rather than replaced, so
                // the adapter always receives this one list object.
                postViewItems.clear()
                postViewItems.addAll(se.list)
                mContentAdapter.setListItems(postViewItems)
                // Runs after the list is set so the empty footer reflects the new contents.
                displayFooterEmptyView()
                // Badge counts are requested for collaboSrno after every list load.
                detailViewModel.getBottomBadgeCount(collaboSrno)
            }
        }
    }

    /**
     * photoIndex must be a valid index into photoList; otherwise the first line throws before any
     * intent is built.
     */
    fun openPictureViewer(photoList: List<ProjectFileData>, photoIndex: Int) {
        val fileData = photoList[photoIndex]
        val intent: Intent

        // Outside the two configured builds the gallery viewer is used; in those builds the image
        // opens in BizBrowser with the file's path, id and name instead.
        if (!Conf.IS_DBFINANCE && !Conf.IS_KBCAPITAL) {

            // The whole list is stored in ImageHolder rather than in the intent; only the current
            // index and total count travel as extras.
            ImageHolder.putPictureList(photoList)

            // A non-blank PICTURE_PAGING_AOS entry selects PictureView, while null or blank falls
            // back to ProjectPictureView.
            val pictureViewActivityName = if (
                detailViewModel.funcDeployList.PICTURE_PAGING_AOS.isNotNullOrBlank()
            ) {
                PictureView::class.java
            } else {
                ProjectPictureView::class.java
            }

            intent = Intent(requireContext(), pictureViewActivityName)
            val extras = Extra_ProjectPicture()
            extras.Param.PHOTO_CURRENT_NUM = photoIndex
            extras.Param.PHOTO_TOTAL_NUM = photoList.size
            extras.Param.SHOW_DETAIL_VIEW = true
            intent.putExtra("IS_DETAIL_EXIST", true)
            intent.putExtras(extras.bundle)
        } else {
            intent = Intent(requireContext(), BizBrowser::class.java)
            intent.putExtra("URL", fileData.fileStrgPath)
            intent.putExtra("FID", fileData.atchSrno)
            intent.putExtra("FILE_ITEM", CommonUtil.convertToAttachImageItem(fileData) as Parcelable)
            intent.putExtra("TITLE", fileData.orcpFileNm)
        }

        // The intent is not started here; it is handed to loadFileViewer together with the file's
        // ids.
        fileViewerViewModel.loadFileViewer(
            docType = "DOC-VIEWER",
            atchSrno = fileData.atchSrno,
            randKey = fileData.randKey,
            colaboSrno = fileData.colaboSrno,
            colaboCommtSrno = fileData.colaboCommtSrno,
            userId = "",
            rgsnDttm = "",
            useInttId = fileData.useInttId,
            wmkTran = "",
            filePath = fileData.orcpFileNm,
            fileType = "IMAGE",
            title = null,
            intent = intent
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Shared by every branch below; each branch fills it and sends it at most once.
        val addInfo = ArrayList<ParticipantParam>()

        // Cancelled or failed results are dropped before any data is read.
        if (Activity.RESULT_OK != resultCode) return

        try {
            when (requestCode) {
                requestCodeFlowSelect -> {
                    val array = IntentCompat.getParcelableArrayListExtra(data!!, "ParticipantFlowSelectActivity", Participant::class.java)

                    for (obj in array!!) {
                        addInfo.add(ContactUtils.getParticipantParamByParticipant(obj))
                    }
                    // 참여자추가 API Call
                    sendAddParticipantRequest(addInfo)
                }

                // Here, unlike the flow selection branch, a missing intent or missing extra
                // silently does nothing.
                requestCodeEmplSelect -> if (null != data) {
                    if (data.hasExtra("ParticipantEmplSelectActivity")) {
                        val array = IntentCompat.getParcelableArrayListExtra(data, "ParticipantEmplSelectActivity", Participant::class.java)

                        for (obj in array!!) {
                            addInfo.add(ContactUtils.getParticipantParamByParticipant(obj))
                        }
                        // 참여자추가 API Call
                        sendAddParticipantRequest(addInfo)
                    }
                }

                requestCodeProjectEdit -> {
                    // No extras means nothing was edited, so the method returns without
                    // refreshing.
                    if (null == data!!.extras) return
                    if (data.extras!!.getBoolean("IS_PROJECT_EDIT", false)) {
                        // Order matters: the extras are replaced first because the detail item is
                        // rebuilt from the new extras, and the refresh must see both.
                        mExtrasDetailView = Extra_DetailView(activity, data)
                        detailViewItem = CollaboDetailViewItem.getCollaboDetailViewItemoFromExtra_DetailView(
                            detailViewItem,
                            mExtrasDetailView,
                        )
                        refreshDetailContent()
                    }
                }

                requestCodeInvite -> {
                    if (null != data) {

                        val array = IntentCompat.getParcelableArrayListExtra(
                            data,
                            "com.brilalin.bizplay.collabo.home.UserInvitationActivity.companion.KEY_INVITED_USERS",
                            Participant::class.java
                        )
                        // A null invited-user list skips the request; an empty list still sends an
                        // empty participant list.
                        if (null != array) {
                            for (obj in array) {
                                addInfo.add(ContactUtils.getParticipantParamByParticipant(obj))
                            }
                            // 참여자추가 API Call
                            sendAddParticipantRequest(addInfo)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(activity, "\uc624\ub958\uac00 \ubc1c\uc0dd\ud558\uc600\uc2b5\ub2c8\ub2e4", e)
        }

    }

    /**
     * Otto event handler: the first value of the pair is passed on as the target, the second is
     * the alarm info to update.
     */
    @Subscribe
    fun onAlramChanged(pair: Pair<String, AlarmInfo>) {
        // The task name is updated through the view model before the alarm info is applied.
        val info = detailViewModel.updateAlarmTaskName(requireContext(), pair.second)
        updateAlarmInfoForCollabo(pair.first, info)
    }
}
