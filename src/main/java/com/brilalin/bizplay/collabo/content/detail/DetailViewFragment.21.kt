package com.brilalin.bizplay.collabo.content.detail

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.calendar.miraeasset.view.WriteCalendarEventActivity
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewPostAdapterRenewal
import com.brilalin.bizplay.collabo.content.post.EditPost3Activity
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.eventbus.AlarmCountEventBus
import com.brilalin.bizplay.collabo.eventbus.PostReadEventBus
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.notification.NotificationEventBus
import com.brilalin.bizplay.collabo.otto.EventProvider
import com.brilalin.bizplay.collabo.otto.event.ProjectCount
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : com.brilalin.bizplay.collabo.comm.ui.BaseFragment<DetailViewBinding>(),
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener,
    View.OnClickListener,
    BizInterface,
    BaseFragment.PostDataChangedListener,
    ReportContentListener {

    @Inject
    lateinit var clipboardManager: ClipboardManager

    private lateinit var mExtrasDetailView: Extra_DetailView

    private lateinit var detailViewItem: CollaboDetailViewItem

    //팀 알림 더보기 클릭상태 정보(열림/닫힘)
    private var alarmListExpanded: Boolean = false

    private lateinit var mHeaderAdapter: DetailViewHeaderAdapter

    private lateinit var mContentAdapter: DetailViewPostAdapterRenewal

    // 데이터 로딩을 위한 락
    var isDataLoading: Boolean = false

    private val postViewItems = ArrayList<PostViewItem>()

    // 이메일 초대 실패 시 한 번 더 시도할지 여부
    private var initialized: Boolean = false

    /**
     * The launcher is registered as a field initializer so that registration happens before the
     * fragment is started, as the activity result API requires. A successful result only flags the
     * schedule for reload.
     */
    private val calendarEventLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                getDetailViewModel().setReloadSchedule(true)
            }
        }

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    try {
        // The setup steps run in this order after the binding gets its view model. Any exception
        // is reported instead of crashing the screen, and the steps after the failing one are
        // skipped.
        super.onViewCreated(view, savedInstanceState)

        binding.vm = getDetailViewModel()

        //event bus
        EventProvider.getInstance().register(this)
        initData()
        initView()
        initLiveData()
        subscribeEventBuses()
        registerResultListener()
        registerDataChangedReceivers()
    } catch (e: Exception) {
        ErrorUtils.SendException(e)
    }
}

    /**
     * Both subscriptions are added as disposables, so their lifetime is managed by the base
     * fragment. Stream errors are only logged, which ends that subscription.
     */
    fun subscribeEventBuses() {
        addDisposable(
            RxEventBusHelper.observeToPublish(PostViewLayoutRxEventBus.EventPacket::class.java)
                .subscribe({ eventPacket -> onEventPacket(eventPacket) }, { throwable -> PrintLog.printStackTrace(throwable)})
        )
        addDisposable(
            RxEventBusHelper.observeToPublish(PostReadEventBus.EventPacket::class.java)
                .subscribe({ eventPacket -> onPostReadEvent(eventPacket) }, { throwable -> PrintLog.printStackTrace(throwable)})
        )
    }

    // 이메일 초대하기 발송
    fun sendEmailInviteMessage(inviteUrl: String?) {
        try {
            val userNm = BizPref.Config.getUserNm(activity)
            val projectName = mExtrasDetailView.Param.ProjectName
            val subject = String.format(
                getString(R.string.PRJDETAIL_A_026),
                userNm,
                getString(Conf.getAppName())
            )
            val content = String.format(
                getString(R.string.PRJDETAIL_A_027),
                userNm,
                getString(Conf.getAppName()),
                projectName,
                inviteUrl
            )
            val tMailIntent = Intent(Intent.ACTION_SEND)
            tMailIntent.type = "text/plain"

            shareViaMailApps(tMailIntent, subject, content)

        } catch (e: Exception) {
            PrintLog.printException(e)

            if (isPackageInstalled("com.google.android.gm")) {
                ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
            } else {
                // When Gmail is not installed, a failure is retried once only while initialized is
                // true. The flag is cleared before the recursive call, so a second failure falls
                // through to the alert instead of looping.
                if (initialized) {
                    initialized = false
                    sendEmailInviteMessage(inviteUrl)
                } else {
                    ErrorUtils.DlgAlert(requireActivity(), "오류가 발생하였습니다", e)
                }
            }
        }
    }

    // 링크 초대하기 발송
    fun sendLinkInviteMessage(inviteUrl: String?) {

        // A null URL does nothing. Otherwise the URL is copied to the clipboard first, and then
        // offered to the system share target as plain text.
        inviteUrl?.let {
            // 클립보드에 복사
            createClipData(inviteUrl)

            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, inviteUrl)
                type = "text/plain"
            }

            startActivity(sendIntent)
        }
    }

    fun setIsDataLoading(isDataLoading: Boolean) {
        this.isDataLoading = isDataLoading
    }

    /**
     * A null message falls back to a default string resource.
     */
    fun showToastMessage(message: String?) {
        UIUtils.CollaboToast.makeText(
            activity,
            message ?: resources.getString(R.string.POSTDETAIL_A_081),
            Toast.LENGTH_SHORT
        ).show()
    }

    //팀 업무 정보 전체 읽음
    fun markAllAsRead() {
        getDetailViewModel().setLoadingDialogVisible(false)
        alarmListExpanded = false
        // The header copy is built with an alarm count of "0", the collapsed flag and an empty
        // list. Only the alarm section of header row 0 is then refreshed, as a partial change.
        val headerItem = mHeaderAdapter.copy().apply {
            val yn: String = if (alarmListExpanded) "Y" else "N"

            this.alarmInfo = AlarmInfo("0", yn, ArrayList())
        }

        //알림 헤더 변경
        mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Alarm)

        // Every loaded post is marked read before the list is handed back to the adapter, so the
        // rows redraw without a reload.
        for (item in postViewItems) {
            item.setREAD_YN("Y")
        }
        mContentAdapter.setListItems(postViewItems)

        //새로운 글 0 으로 해서 보내주기.

        AlarmCountEventBus.sendAlarmCountChangeEvent(
            detailViewItem.COLABO_SRNO,
            "0"
        )
        //otto eventbus post
        EventProvider.getInstance().post(
            ProjectCount(
                detailViewItem.COLABO_SRNO,
                "0"
            )
        )
        NotificationEventBus.sendProjectNotificationChangeEvent(mExtrasDetailView.Param.CollaboSrNo)
    }

    //업무 작성
    fun write() {
        // Editor 3 is chosen whenever the deployed function flag EDITOR3_MOBILE_WRITING has any
        // non-blank value.
        if (getDetailViewModel().getFuncDeployList().EDITOR3_MOBILE_WRITING.isNotNullOrBlank()) {
            writeEditor3()
        } else {
            writeEditor()
        }
    }

    fun writeEditor() {
        val i = Intent(requireActivity(), EditPostActivity::class.java)
        // The shared extras object is overwritten with the current project's values before
        // bundling, so later screens reading mExtrasDetailView also see these values.
        mExtrasDetailView.Param.ProjectName = detailViewItem.TTL
        mExtrasDetailView.Param.CollaboSrNo = detailViewItem.COLABO_SRNO
        mExtrasDetailView.Param.SRCH_AUTH_YN = detailViewItem.SRCH_AUTH_YN
        mExtrasDetailView.Param.MNGR_DSNC = detailViewItem.MNGR_DSNC
        i.putExtras(mExtrasDetailView.getBundle())
        startActivity(i)
    }

    fun writeEditor3() {
        val i = Intent(requireActivity(), EditPost3Activity::class.java)

        mExtrasDetailView.Param.ProjectName = detailViewItem.TTL
        mExtrasDetailView.Param.CollaboSrNo = detailViewItem.COLABO_SRNO
        mExtrasDetailView.Param.SRCH_AUTH_YN = detailViewItem.SRCH_AUTH_YN
        mExtrasDetailView.Param.MNGR_DSNC = detailViewItem.MNGR_DSNC
        i.putExtras(mExtrasDetailView.getBundle())
        startActivity(i)
    }

    /**
     * 업무 작성(일정일 때)
     */
    fun writeSchedule(isEditor: Boolean) {
        val i = Intent(requireActivity(), WriteScheduleActivity::class.java).apply {
            mExtrasDetailView.Param.SRCH_AUTH_YN = detailViewItem.SRCH_AUTH_YN
            mExtrasDetailView.Param.MNGR_DSNC = detailViewItem.MNGR_DSNC
            putExtras(mExtrasDetailView.getBundle())
        }

        // 해당 고객사의 경우 그룹웨어와 연동된 화면으로 이동(금융사)
        if( Conf.IS_KRX || Conf.IS_KSFC ) {
            val intent = Intent(activity, WriteCalendarEventActivity::class.java)
            intent.putExtra("Extra.ColaboSrno", mExtrasDetailView.Param?.CollaboSrNo)    // 프로젝트 일련번호
            intent.putExtra("IS_PROJECT_CALENDAR", true)    // 프로젝트에서 이동 했음 알리는 변수

            calendarEventLauncher.launch(intent)
        }
        else {
            // The IS_EDITOR3 extra is only added when true, and absent otherwise.
            if (isEditor) {
                i.putExtra("IS_EDITOR3", true)
            }

            startActivity(i)
        }
    }

override fun onTaskClick() {
    // A survey project always returns here and never opens the task screen. When SURVEY_EXIST_YN
    // is not "Y", only a toast is shown.
    if(mExtrasDetailView.Param?.SURVEY_YN == "Y"){
        if(mExtrasDetailView.Param?.SURVEY_EXIST_YN != "Y"){
            UIUtils.CollaboToast.makeText(requireActivity(), getString(R.string.PRJDETAIL_A_KRX_009), Toast.LENGTH_SHORT).show() // 설문조사 삭제로 참여할 수 없습니다.
        }else{
            val extra = Intent()
            extra.putExtra("KEY_URL", mExtrasDetailView.Param?.SURVEY_ANSWER_LINK)
            extra.putExtra("KEY_TITLE", getString(R.string.PRJINFO_A_KRX_003)) // 설문조사
            getMainViewModel().setDisplayFragmentInfo(DisplayFragmentInfo("SurveyFragment", extra, true))
        }
        return
    }

    // Anonymous projects only get a toast. The DGBCap check is made before the Posco check, and
    // every other anonymous case uses the SOIL message.
    if(detailViewItem.isAnonymous()){
        if(detailViewItem.isAnonymousDGBCap()) {
            UIUtils.CollaboToast.makeText(
                requireActivity(),
                getString(R.string.POSTDETAIL_A_144).format(getString(R.string.POSTDETAIL_A_DGBCAP_001)),
                Toast.LENGTH_SHORT
            ).show()
        }else if(detailViewItem.isAnonymousPosco()) {
            UIUtils.CollaboToast.makeText(
                requireActivity(),
                getString(R.string.POSTDETAIL_A_POSCO_001),
                Toast.LENGTH_SHORT
            ).show()
        }else{
            UIUtils.CollaboToast.makeText(
                requireActivity(),
                getString(R.string.POSTDETAIL_A_144).format(getString(R.string.POSTDETAIL_A_SOIL_001)),
                Toast.LENGTH_SHORT
            ).show()
        }
    }else{
        // The full detail extras bundle is forwarded to the task main fragment through the main
        // view model.
        val extra = Intent().apply { putExtras(mExtrasDetailView.getBundle()) }
        getMainViewModel().setDisplayFragmentInfo(DisplayFragmentInfo("TaskMainFragment", extra, true))
    }
}
}
