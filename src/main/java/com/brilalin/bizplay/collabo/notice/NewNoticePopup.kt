/*
 * A dialog fragment that shares MainViewModel with its host activity. It pages through new notices
 * and reports each selected page as read through that ViewModel. The list reaches the popup
 * through a companion field set by newInstance, and links go through openNoticeUrl.
 */
package com.brilalin.bizplay.collabo.notice

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.main.MainViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.domain.entity.notice.NewNoticeData

/**
 * The new-notice popup of the main screen: the notices page sideways (NoticeAdapter); each shown
 * notice is logged as read, and links open in the browser. "Close" dismisses it.
 */
class NewNoticePopup : DialogFragment() {

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Reads the companion field on every access, so it reflects the latest newInstance call, not
     * necessarily the one that created this popup.
     */
    private val notices: List<NewNoticeData> get() = pending

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.new_notice_popup, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.requireViewById<ViewPager2>(R.id.vp_new_notice)
        // scrollPage ignores positions outside the list, so out-of-range requests from the adapter
        // do nothing.
        val adapter = NoticeAdapter(
            funcDeployList = mainViewModel.funcDeployListData,
            scrollPage = { position -> if (position in notices.indices) pager.currentItem = position },
            openBrowser = { link -> openNoticeUrl(link) },
        )
        // Integer math, multiplying first: at 1080 px wide, 1080*267/375 = 768 and, below,
        // 1080*197/375 = 567.
        adapter.imageHeight = resources.displayMetrics.widthPixels * 267 / 375
        adapter.contentHeight = resources.displayMetrics.widthPixels * 197 / 375
        adapter.setItems(notices)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                adapter.selectedPosition = position
                // getOrNull skips positions past the list; returning to a page reports the same
                // notice again.
                notices.getOrNull(position)?.let { mainViewModel.updateReadNewNotice(it.noticeSrno) }
            }
        })
        // dismissAllowingStateLoss does not throw if the state has already been saved.
        view.requireViewById<TextView>(R.id.tv_new_notice_close).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        const val TAG = "NewNoticePopup"

        /** Notices handed from newInstance to the shown popup (kept out of the arguments bundle). */
        private var pending: List<NewNoticeData> = emptyList()

        @JvmStatic
        fun newInstance(notices: ArrayList<NewNoticeData>): NewNoticePopup {
            // Shared by every popup instance: a later call replaces the list that earlier
            // instances read.
            pending = notices
            return NewNoticePopup()
        }

        /** Opens a notice link in the browser (NewNoticePopupFunction); a blank link opens nothing. */
        @JvmStatic
        fun openNoticeUrl(url: String?): Unit? {
            // A null or blank link returns early without starting anything; both paths return
            // Unit.
            if (url.isNullOrBlank()) return Unit
            try {
                // The new-task flag lets the start work from a context that is not an activity;
                // any exception, such as no app handling the URI, is logged and swallowed.
                Collabo.context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: Exception) {
                PrintLog.printException(e)
            }
            return Unit
        }
    }
}
