package com.brilalin.bizplay.collabo.content.detail

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.ShareChooser
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.ui.DetailBottomMenuBar
import com.brilalin.bizplay.collabo.comm.ui.PostViewLayoutRxEventBus
import com.brilalin.bizplay.collabo.comm.ui.ReportContentListener
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasPostViewLayout
import com.brilalin.bizplay.collabo.comm.util.AnimationUtil
import com.brilalin.bizplay.collabo.comm.util.ErrorUtils
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.adapter.item.CollaboDetailViewItem
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewHeaderAdapter
import com.brilalin.bizplay.collabo.content.detail.adapter.DetailViewPostAdapterRenewal
import com.brilalin.bizplay.collabo.content.detail.publiclink.PublicLinkBottomSheetDialogFragment
import com.brilalin.bizplay.collabo.databinding.DetailViewBinding
import com.brilalin.bizplay.collabo.databinding.DialogProjectCloseBinding
import com.brilalin.bizplay.collabo.eventbus.PostReadEventBus
import com.brilalin.bizplay.collabo.project.ProjectListViewModel
import com.brilalin.bizplay.collabo.video.VideoViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.tran.BizInterface
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HasPostViewLayout
@AndroidEntryPoint
class DetailViewFragment : Hilt_DetailViewFragment<DetailViewBinding>(), BizInterface, BaseFragment.PostDataChangedListener, View.OnClickListener, DetailBottomMenuBar.OnDetailBottomMenuItemClickListener,
    ReportContentListener {
    lateinit var mContentAdapter: DetailViewPostAdapterRenewal
    lateinit var mHeaderAdapter: DetailViewHeaderAdapter
    val requestCode = 0

    val postViewItems = ArrayList<PostViewItem>()
    internal val videoViewModel by viewModels<VideoViewModel>()
    
    // 프로젝트 정보
    lateinit var detailViewItem: CollaboDetailViewItem
    var collaboSrno = ""

    // 프로젝트 리스트 ViewModel (배너 저장용)
    private val projectListViewModel by viewModels<ProjectListViewModel>()

    val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        {
        }

    private fun isManager(): Boolean {
        // Throws if detailViewItem has not been set yet; callers must run after project data
        // loads.
        return detailViewItem.MNGR_DSNC == "Y"
    }

    /**
     * 앞의 4글자에 BOLD를 걸어준다.
     * */
    fun makeBoldPrefixSpan(content: String): SpannableStringBuilder {
        val ssb: SpannableStringBuilder = SpannableStringBuilder()
        ssb.append(content)
        // Fixed range 0..4 assumes content has at least four characters; a shorter string makes
        // setSpan throw IndexOutOfBoundsException.
        ssb.setSpan(StyleSpan(Typeface.BOLD), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ssb
    }

    /**
     * 초대 메시지 카카오톡으로 보냄
     */
    fun shareInviteViaKakao(inviteUrl: String) {
        try {
            val context = requireActivity()
            // Checked up front so the chooser is never opened with a package filter that matches
            // no app.
            if (!isKakaoTalkInstalled(context)) {
                showToastMessage("카카오톡이 설치되지 않았습니다.")
                return
            }

            var intent = Intent(Intent.ACTION_SEND)
            intent.setType("text/plain")
            intent.putExtra(Intent.EXTRA_TEXT, inviteUrl)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Restricting to the KakaoTalk package limits the chooser to that one app.
            intent.setPackage("com.kakao.talk")

            requireActivity().startActivity(Intent.createChooser(intent, getString(R.string.PRJDETAIL_A_017)))
        } catch (e: Exception) {
            ErrorUtils.DlgAlert(getActivity(), "오류가 발생하였습니다", e);
        }
    }

    /**
     * HTML 스타일지원
     */
    fun toHtmlSpanned(text: String): Spanned {
        // Splitting on "님의" leaves the marker itself out of every piece, so only the text around
        // it is wrapped; an input without the marker yields one piece, the whole text.
        val ar = text.split("님의")

        var htmlStr = text
        for (content in ar) {
            // replace hits every occurrence of the piece in the running string, including inside
            // tags added by earlier passes, so repeated or empty pieces change more than one spot.
            htmlStr = htmlStr.replace(content, "<b'>${content}</b>")
        }

        val result = Html.fromHtml(htmlStr)
        return result
    }

    fun updateBookmarkIcon(colorCode: String) {
        // Starred state wins over colour; colour code "0" picks the variant for light backgrounds.
        val icon = when {
            detailViewItem.IMPT_YN == "Y" -> R.drawable.star_on
            colorCode == "0"              -> R.drawable.star_off_light_background
            else                          -> R.drawable.star_off
        }
        // The shimmer placeholder and the real header both get the icon so they match while
        // loading and after.
        getBinding().layoutShimmer.shimmerLayoutProjectHeaderPrefix.shimmerProjectBookmark
            .setBackgroundResource(icon)
        mHeaderAdapter.copy().setBookMarkIcon(icon)
        // The Bookmark payload lets the header rebind only the icon at position 0.
        mHeaderAdapter.notifyItemChanged(0, DetailViewHeaderAdapter.Header.Bookmark)
    }

    private fun showInviteLinkOnly() {
        // Hides every invite channel except copying the link.
        getInviteBottomSheetBinding().llInviteKakao.visibility = View.GONE
        getInviteBottomSheetBinding().llInviteSms.visibility = View.GONE
        getInviteBottomSheetBinding().llInviteMail.visibility = View.GONE
        getInviteBottomSheetBinding().llInviteLink.visibility = View.VISIBLE
    }

    private fun startFloatingMenuAnimation() {
        getBinding().ivCreateIcon.startAnimation(
            AnimationUtil.rotate90(requireContext())
        )
        getBinding().llFloatingItem.startAnimation(
            AnimationUtil.fabOpen(requireContext())
        )
        getBinding().llFloatingItem.visibility = View.VISIBLE
    }

    companion object {
        // ReplyDialog 생성
        private fun DetailViewFragment.createReplyDialog(): UIUtils.ReplyDialog {
            return UIUtils.ReplyDialog.makeBuilder(
                requireActivity(),
                getString(R.string.NOTI_A_010), R.style.ReplyDialogWithDim
            ).apply {
                // Both cancel paths are off, so the dialog closes only through its own buttons.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
        }

        // 채팅방 선택 처리
        private fun DetailViewFragment.onChatRoomChoice(isProjectChatRoom: Boolean) {
            // Project chat with the cmnm flag on is refused for non-managers with a toast and
            // nothing happens for managers; with the flag off, existence is checked first.
            if (isProjectChatRoom) {
                if (isCmnmEnabled()) {
                    if (!(isManager())) {
                        showToast(getString(R.string.CHAT_A_167))
                    }
                } else {
                    checkChatRoomThenConfirm()
                }
            } else {
                msgTrSend("COLABO2_CHAT_C001")
            }
        }

        // 프로젝트 채팅방 존재 여부 확인
        private fun DetailViewFragment.checkChatRoomThenConfirm() {
            getDetailViewModel().checkProjectChatRoomExist(collaboSrno) { isExist ->
                showProjectChatDialog(isExist)
            }
        }

        // EventBus 이벤트 처리
        private fun DetailViewFragment.onEventPacket(eventPacket: PostViewLayoutRxEventBus.EventPacket) {
            val param = eventPacket.param
            when(eventPacket.methodName) {
                PostViewLayoutRxEventBus.MethodName.DisplayMentioned -> {
                    // Launched on the main dispatcher because the bus may deliver off the UI
                    // thread and the handler touches views.
                    CoroutineScope(Dispatchers.Main).launch {
                        displayMentionedEvent(param)
                    }
                }
                else -> { }
            }
        }

        // 프로젝트 채팅방 확인 다이얼로그 표시
        private fun DetailViewFragment.showProjectChatDialog(isExist: Boolean) {
            // Nothing is shown when the project chat room does not exist; only an existing room
            // asks for confirmation before sending.
            if (isExist) {
                MaterialDialog.Builder(requireContext())
                    .content(R.string.CHAT_A_166)
                    .positiveText(R.string.ANOT_A_001)
                    .onPositive { dialog, _ ->
                        msgTrSend("COLABO2_CHAT_C001")
                        dialog.dismiss()
                    }
                    .negativeText(R.string.ANOT_A_002)
                    .onNegative { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }

        private fun DetailViewFragment.onPostReadEvent(packet: PostReadEventBus.EventPacket) {
            // A post matches only when both the project number and the post number equal the
            // packet's; the first match is used.
            val list = postViewItems.filter {
                it.COLABO_SRNO == packet.colaboSrno
            }
            val postViewItem = list.firstOrNull {
                it.COLABO_COMMT_SRNO == packet.colaboPostSrno
            }

            postViewItem?.let { item ->
                val readYn = item.READ_YN
                // Already-read posts are skipped so the adapter is only reset when READ_YN
                // actually changes.
                if (readYn != "Y") {
                    PrintLog.printSingleLog("SG2", "PostReadEventBus >> 읽음 처리 갱신")
                    item.READ_YN = "Y"
                    // The item is changed in place, so the whole list is handed back to the
                    // adapter to redraw it.
                    mContentAdapter.setListItems(postViewItems)
                }
            }
        }
        
        private fun DetailViewFragment.getDialogProjectCloseBinding(): DialogProjectCloseBinding {
            return getBinding().dialogProjectClose
        }

        private fun DetailViewFragment.onPublicLinkResult(requestKey: String, result: Bundle) {
            // A banner result is handled on its own and returns early, so RESULT_TYPE is never
            // read for it; SharePost views store no banner.
            if (result.containsKey("RESULT_BANNER")) {
                val viewType = BundleCompat.getSerializable(result, "VIEW_TYPE", PublicLinkBottomSheetDialogFragment.ViewType::class.java)
                if (viewType != PublicLinkBottomSheetDialogFragment.ViewType.SharePost) {
                    val banner = result.getString("RESULT_BANNER", "")
                    // The banner is keyed by the project number; an absent string falls back to
                    // empty.
                    projectListViewModel.setPublicLinkBanner(detailViewItem.COLABO_SRNO, banner)
                }
                return
            }

            val resultType = BundleCompat.getSerializable(
                result,
                "RESULT_TYPE",
                PublicLinkBottomSheetDialogFragment.ResultType::class.java
            )

            when(resultType) {
                PublicLinkBottomSheetDialogFragment.ResultType.ShareLink -> {
                    val message = result.getString("DATA", "")
                    val url = result.getString("URL", "")

                    // Message and URL are joined with no separator, so any spacing must already be
                    // in DATA.
                    ShareChooser(requireContext(), getString(R.string.POSTDETAIL_A_031), message + url).run()
                }
                PublicLinkBottomSheetDialogFragment.ResultType.Employee -> {
                    onClickInviteEmpl()
                }
                else -> { }
            }
        }
    }
}
