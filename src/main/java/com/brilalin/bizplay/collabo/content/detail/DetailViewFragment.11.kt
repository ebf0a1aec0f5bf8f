package com.brilalin.bizplay.collabo.content.detail

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import com.ui.util.FileSecurityUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.browser.BizBrowser
import com.brilalin.bizplay.collabo.comm.ui.restriction.RestrictionActivity
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.Pagination
import com.brilalin.bizplay.collabo.comm.util.ServiceUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewPostAdapterRenewal
import com.brilalin.bizplay.collabo.content.file.FileViewerViewModel
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.task.chart.PieSlice
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_PIN_R001_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES
import com.brilalin.bizplay.collabo.tx.biz.TX_FLOW_TAG_R001_RES_TAG_REC
import com.brilalin.bizplay.collabo.tx.parcelable.COLABO2_R104_RES
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrBlank
import dagger.hilt.android.AndroidEntryPoint

/**
 * 게시글 상세 화면 Fragment
 *
 * [BaseFragment]를 확장하여 게시글 상세 정보를 표시한다.
 * [BaseFragment.PostDataChangedListener]를 통해 게시글 데이터 변경 이벤트를 수신하고,
 * 헤더 어댑터([DetailViewHeaderAdapter])와 콘텐츠 어댑터([DetailViewPostAdapterRenewal])를
 * 동시에 관리하여 핀/태그/업무보고/첨부파일 등 각종 섹션을 렌더링한다.
 */
@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : BaseFragment<DetailViewBinding>(),
    BizInterface,
    BaseFragment.PostDataChangedListener,
    View.OnClickListener,
    DetailBottomMenuBar.OnDetailBottomMenuItemClickListener,
    ReportContentListener
{

    // Both view models are activity-scoped, so they are shared with other fragments of the same
    // activity and outlive this fragment.
    private val detailViewModel : DetailViewModel by activityViewModels()
    private val viewerViewModel : FileViewerViewModel by activityViewModels()

    /** 게시글 콘텐츠 렌더링 어댑터 */
    private lateinit var contentAdapter : DetailViewPostAdapterRenewal
    /** 상세 화면 헤더(핀/태그/멤버 등) 렌더링 어댑터 */
    private lateinit var headerAdapter : DetailViewHeaderAdapter

    private lateinit var detailViewItem : CollaboDetailViewItem

    /** 핀 목록 펼침 상태 */
    private var pinExpanded = false
    /** 현재 열람 중인 첨부파일 정보 (뷰어 호출 시 전달) */
    protected var attachFileItem : AttachFileItem? = null

    /** 상태가 "M"(매니저)인 멤버 수 */
    protected var managerCount = 0

    private val pagination = Pagination()

    // The launcher is created with the fragment itself. Android requires activity-result
    // registration before the fragment is started, so it can't be created lazily on click.
    private val fileDownloadLauncher = FileDownloadLauncher(this)

    companion object {
        const val DETAIL_VIEW_INTENT_KEY = "com.brilalin.bizplay.collabo.content.post.key_detail_view_intent"
    }

    /**
     * 프로젝트 멤버 정보 서브뷰를 갱신한다.
     *
     * 멤버 리스트(`TX_COLABO2_SENDIENCE_R101_RES.SENDIENCE_REC`) 응답을 파싱하여
     * 프로필 사진 목록(최대 6명)과 매니저 수를 추출하고,
     * 외부 멤버 존재 여부 배지를 헤더 어댑터에 반영한다.
     *
     * @param resMsg 멤버 조회(`COLABO2_SENDIENCE_R101`) 응답
     */
    fun updateSendience(resMsg: TX_COLABO2_SENDIENCE_R101_RES) {
        try {
            // The response can arrive after the fragment is detached. requireContext() would then
            // throw, so the method returns early.
            if (!isAdded) return
            val sendienceRec = resMsg.getSENDIENCE_REC()

            // Both passes over the member record start from the first row, so the cursor is
            // rewound here and again before the external-member scan.
            sendienceRec.moveFirst()
            val sendienceList = ArrayList<String>()
            // This is reset on every call so repeated responses don't add to an earlier total.
            managerCount = 0
            var index = 0
            while (!sendienceRec.isEOR()) {
                if( sendienceRec.getSTATUS() == "M"){
                    managerCount++
                }
                sendienceList.add(sendienceRec.getPRFL_PHTG())
                sendienceRec.moveNext()

                // At most 6 members are read. The manager count therefore covers only those first
                // 6 rows, not the whole member list.
                index++
                if (index >= 6) break
            }

            //  멤버 정보 화면에 표시

            headerAdapter.copy().let {
                it.setAnonymous(detailViewItem.isAnonymous())
                it.setSendienceList(sendienceList)
            }

            val isGuest = ServiceUtil.isUserGuest(requireContext())

            sendienceRec.moveFirst()
            var hasExternal = false
            while (!sendienceRec.isEOR()) {
                // Guests never get the external badge. With isGuest true, hasExternal stays false
                // and the loop walks the whole record.
                if (sendienceRec.getSTATUS() == "O" && !isGuest) {
                    hasExternal = true
                }
                // Stops at the first "O" row, leaving the cursor there. A later reader must call
                // moveFirst again.
                if( hasExternal ) break
                sendienceRec.moveNext()
            }

            headerAdapter.copy().let {
                it.setBadgeExternal(hasExternal)
            }

            // A single notify with Header.All redraws both the member list and the external badge
            // set above. Row 0 is the only header row these calls ever touch.
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.All)
        } catch (e: Exception) {
            PrintLog.printException(e)
            ErrorUtils.SendException(e)
        }
    }

    /**
     * 핀 목록을 갱신한다.
     *
     * 핀 리스트와 현재 펼침 상태를 동시에 전달하고
     * Header.Pin 섹션만 부분 갱신하여 UI를 반영한다.
     *
     * @param pinList 표시할 핀 아이템 목록 ([Pin] 리스트)
     */
    fun updatePinList(pinList: List<Pin>) {
        try {
            headerAdapter.copy().let {
                // This cast throws ClassCastException if the caller passes a List that is not an
                // ArrayList. The catch below only logs it, and the pin header is not refreshed.
                it.setPinList(pinList as ArrayList<Pin>)
                // The current expand state is sent with every new list, so a refresh keeps the
                // pins the way the user left them.
                it.setPinExpanded(pinExpanded)
            }
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Pin)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    private fun handleNextPage(resObj: COLABO2_R104_RES){
        var morePage: Boolean
        // The page number advances only when the server reports another page. With "N", pageNo
        // stays where it was and morePageYN turns false.
        if (resObj.getNEXT_YN() == "Y") {
            pagination.addPageNo()
            morePage = true
        } else {
            morePage = false
        }
        pagination.morePageYN = morePage
        // The in-flight flag is cleared last, so a new page request can only start after the page
        // and more-page state are set.
        pagination.isTrSending = false
    }

    /**
     * 핀 조회 응답을 [Pin] 목록으로 변환하여 헤더에 반영한다.
     */
    private fun handlePinResponse(resMsg: TX_COLABO2_PIN_R001_RES){
        try {
            val pinList: MutableList<Pin> = java.util.ArrayList()

            val pinRec = resMsg.getPIN_REC()

            pinRec.moveFirst()
            while (!pinRec.isEOR()) {
                // TEMP_GB "1" → "2", "2" → "3", 그 외는 그대로 사용
                val type =  when(pinRec.getTEMP_GB()){
                    "1" -> "2"
                    "2" -> "3"
                    else -> pinRec.getTEMP_GB()
                }

                pinList.add(
                    Pin(
                        "",
                        pinRec.getCOLABO_COMMT_SRNO(),
                        "",
                        pinRec.getCOLABO_SRNO(),
                        "",
                        pinRec.getALL_DAY_YN(),
                        pinRec.getTTL(),
                        "",
                        "",
                        "",
                        "",
                        pinRec.getSTTG_DTTM(),
                        pinRec.getSTTS(),
                        type,
                        pinRec.getPER_RT(),
                        "",
                        Pin.getTmplNameResId(type)
                    )
                )
                pinRec.moveNext()
            }

            // Results go through updatePinList so the current expand state is applied along with
            // the list.
            updatePinList(pinList)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 프로젝트 마감 다이얼로그 버튼과 프로젝트 마감 칩 버튼의 클릭 리스너를 설정한다.
     */
    protected fun setProjectCloseListeners() {
        getProjectCloseBinding()?.let {
            // Both the binding and its close views can be null. A missing view just leaves that
            // listener unset.
            it.clClose?.setOnClickListener {
                onDisableProjectClick()
            }
            it.clCloseChange?.setOnClickListener {
                onFinishClick()
            }
        }
        // The chip listener is set even when no close-dialog binding exists.
        binding.flProjectClose?.setOnClickListener { onProjectCloseClick() }
    }
    /**
     * 콘텐츠 어댑터의 데이터 변경을 강제로 갱신한다.
     */
    protected fun refreshContent(){
        // This refreshes the whole content list. There is no diff, so every visible row is
        // rebound.
        contentAdapter.notifyDataSetChanged()
    }

    /**
     * 태그 목록을 헤더 어댑터에 반영한다.
     * Header.Tag 섹션만 부분 갱신한다.
     *
     * @param tagList 표시할 태그 아이템 목록 ([Tag] 리스트)
     */
    fun updateTagList(tagList: List<Tag>) {
        try {
            headerAdapter.copy().let {
                // This has the same cast risk as the pin list. A non-ArrayList List is caught and
                // logged, and the tag header is left unchanged.
                it.setTagList(tagList as ArrayList<Tag>)
            }
            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Tag)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 태그 응답(`TX_FLOW_TAG_R001`) 레코드 셋을 파싱하여 헤더 어댑터에 반영한다.
     *
     * @param resTagRec 게시글 태그 조회 응답 레코드 셋
     */
    private fun handleTagResponse(resTagRec: TX_FLOW_TAG_R001_RES_TAG_REC){
        try {
            val tagList = ArrayList<Tag>()

            // The record set is read from its first row whatever its cursor position, so handing
            // over an already-scanned record still gives every tag.
            resTagRec.moveFirst()
            while (!resTagRec.isEOR()) {
                tagList.add(Tag(resTagRec.getTAG_NM(), ""))
                resTagRec.moveNext()
            }

            headerAdapter.copy().let {
                it.setTagList(tagList)
            }

            headerAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Tag)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * 첨부파일을 열람한다.
     *
     * 만료된 파일은 제한 화면(RestrictionActivity)으로 이동한다.
     * 신규 파일 뷰어가 배포된 경우 [FileViewerViewModel]을 통해 뷰어를 로드하고,
     * 그 외에는 공통 뷰어(BizBrowser)를 통해 표시하거나
     * 뷰어 미지원 형식일 경우 파일 다운로드 권한을 요청한다.
     *
     * @param fileItem 선택된 첨부파일 정보 ([AttachFileItem])
     * @param postViewItem 첨부파일이 속한 게시글 정보
     */
    fun openAttachedFile(fileItem: AttachFileItem , postViewItem: PostViewItem) {
        // An expired file never reaches a viewer or a download. Only the restriction screen opens.
        if (fileItem.getEXPRY_YN() == "Y") {
            val intent = Intent(requireContext(), RestrictionActivity::class.java)
            intent.putExtra(
                "RESTRICTION_IMAGE",
                R.drawable.img_floky_05
            )
            intent.putExtra(
                "RESTRICTION_NAME",
                getString(R.string.UPGRADE_A_006)
            )
            intent.putExtra(
                "RESTRICTION_DESCRIPTION",
                UIUtils.setTextColorPartial(
                    getString(R.string.UPGRADE_A_007),
                    getString(R.string.UPGRADE_A_008),
                    "#216DD9"
                )
            )
            startActivity(intent)
        }else {
            val intent = Intent(requireContext(), BizBrowser::class.java)
            intent.putExtra("URL", UIUtils.getAtchURL(requireContext(), fileItem.getATCH_URL()))
            intent.putExtra("FID", fileItem.getATCH_SRNO())
            // This sends the attachFileItem field, not the fileItem parameter, so the viewer
            // receives whatever that field currently holds, which may be null.
            intent.putExtra("FILE_ITEM", attachFileItem as Parcelable?)
            intent.putExtra("TITLE", fileItem.getFILE_NAME())
            intent.putExtra("PostViewItem", postViewItem)

            //  신규 파일 뷰어가 배포된 경우 뷰어 모델을 통해 파일 열람
            if(isNotNullOrBlank(detailViewModel.getFuncDeployList().getNEW_FILE_VIEWER())) {
                viewerViewModel.loadFileViewer(
                    mode = FileSecurityUtil.getActFileCheckMode(requireContext(), fileItem.getFILE_NAME(), fileItem.getATCH_SRNO(), isNotNullOrBlank(detailViewModel.getFuncDeployList().getUSE_STREAMING_MODE())),
                    fileSeq = fileItem.getATCH_SRNO(),
                    fileIdentifier = fileItem.getRAND_KEY() ?: (fileItem.getFILE_IDNT_ID() ?: ""),
                    colaboSrno = postViewItem.getCOLABO_SRNO(),
                    colaboCommtSrno = postViewItem.getCOLABO_COMMT_SRNO(),
                    projectName = postViewItem.getUSE_INTT_ID() ?: "" ,
                    scheduleSeq = "",
                    serverUrl = "",
                    remarkSrno = "",
                    fileName = fileItem.getFILE_NAME(),
                    streaming = CommonUtil.isFileTypeFromFileViewer(fileItem.getFILE_NAME()),
                    fileUrl = null,
                    intent = intent
                )
            } else {
                //  뷰어 지원 형식이면 파일 브라우저를 통하여 파일 표시
                if (CommonUtil.isFileViewerType(fileItem.getFILE_NAME(), fileItem.getATCH_SRNO(), requireContext())) {
                    startActivity(intent)
                } else {
                    // 그 외에는 다운로드 권한 요청
                    fileDownloadLauncher.requestPermissionLauncher()
                }
            }
        }
    }

    // Each call adds one more slice to the task report chart. Earlier slices are never removed
    // here, so calling it twice with the same values draws two slices.
    fun addTaskReportSlice( color : Int, value : Int) {
        val pieSlice = PieSlice()
        pieSlice.color = color
        pieSlice.value = value
        binding.pgTaskReport.addSlice(pieSlice)
    }
}
