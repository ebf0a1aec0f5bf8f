/*
 * Shows the user's temporarily saved posts in a list and reopens a chosen draft in the matching
 * editor screen. The view model loads pages of drafts into a LiveData list, which the adapter
 * displays. Scrolling to the end asks for another page, and event-bus packets trigger a full
 * refresh. A click parses the draft's JSON to pick the editor activity. For editor-3 drafts, the
 * HTML_CNTN and CNTN body fields may first be moved into a local store and stripped from the JSON
 * passed along.
 */
package com.brilalin.bizplay.collabo.config

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity
import com.domain.usecase.SetPostCntnUseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.content.post.EditPost3Activity
import com.brilalin.bizplay.collabo.content.post.EditPostActivity
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel
import com.brilalin.bizplay.collabo.content.template.schedule.WriteScheduleActivity
import com.brilalin.bizplay.collabo.content.template.task.WriteTaskActivity
import com.brilalin.bizplay.collabo.content.template.todo.WriteToDoActivity
import com.brilalin.bizplay.collabo.content.template.vote.WriteVoteActivity
import com.brilalin.bizplay.collabo.databinding.FragmentTemporaryPostBinding
import com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding
import com.brilalin.bizplay.collabo.eventbus.RxEventBusHelper
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

/**
 * 임시저장글 목록 프래그먼트
 * */
@AndroidEntryPoint
class TemporaryPostFragment: Hilt_TemporaryPostFragment<FragmentTemporaryPostBinding>(), TemporaryClickListener {

    /**
     * Filled in by Hilt before the fragment is used; cacheEditorContent calls it to save a draft
     * body into local storage.
     */
    @Inject
    lateinit var setPostCntnUseCase: SetPostCntnUseCase

    /**
     * 임시저장글 목록 툴바 정보
     * */
    private val toolbarInfo by lazy {
        createToolbarInfo()
    }

    private fun createToolbarInfo(): ToolbarInfo {
        return ToolbarInfo(
            type = ToolbarType.Normal,
            title = getString(R.string.TEMPORARY_POST_000)
        )
    }

    override fun getInitialToolbarInfo(): ToolbarInfo {
        return toolbarInfo
    }

    /**
     * 임시저장글 목록 뷰모델
     * */
    private val lazyViewModel by viewModels<TemporaryPostViewModel>()

    fun getViewModel(): TemporaryPostViewModel {
        return lazyViewModel
    }

    /**
     * 임시저장글 목록 리스트 뷰 어댑터
     * */
    private val lazyAdapter by lazy {
        createAdapter()
    }

    private fun createAdapter(): TemporaryPostAdapter {
        return TemporaryPostAdapter(this)
    }

    fun getAdapter(): TemporaryPostAdapter {
        return lazyAdapter
    }

    /**
     * 임시저장글 목록 프래그먼트 초기화
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model so layout expressions can read its state.
        binding.vm = this.getViewModel()

        // Starts the first page load before observing, so the observer receives the list once the
        // view model posts it.
        getViewModel().getTemporaryPostList()
        getViewModel().temporaryPostList.observe(viewLifecycleOwner) {
            // The empty placeholder is shown only when the emitted list has zero items.
            binding.llEmptyView.visibility = if (it.size == 0) View.VISIBLE else View.GONE
            // Passes a fresh copy, so the adapter gets a new list instance on every emission
            // rather than the view model's own list.
            getAdapter().submitList(it.toMutableList())
        }

        // The description banner is shown while the stored tooltip preference is true.
        binding.clTemporaryDescription.visibility = if (BizPref.Config.getSHOW_TEMPORARY_POST_TOOLTIP(requireActivity())) View.VISIBLE else View.GONE
        binding.clTemporaryDescription.setOnClickListener {
            binding.clTemporaryDescription.visibility = View.GONE
            // Persists false, so the banner stays hidden on later visits.
            BizPref.Config.putSHOW_TEMPORARY_POST_TOOLTIP(requireActivity(), false)
        }

        binding.rvTemporaryPostList.adapter = getAdapter()
        binding.rvTemporaryPostList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val childCount: Int = recyclerView.childCount
                val itemCount: Int? = recyclerView.layoutManager?.itemCount
                val lastVisibleItemPos: Int = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Requests another page once the first visible position plus the attached child
                // count equals the item count. For example, 20 items with position 15 first
                // visible and 5 children attached gives 15 + 5 = 20, which loads more.
                if (itemCount != null && (lastVisibleItemPos + childCount) == itemCount) {
                    getViewModel().getTemporaryPostList()
                }
            }
        })

        // Any TemporaryPostEventBus packet triggers a full list refresh. Stream errors go to
        // ignoreThrowable and are dropped, and the subscription is registered through
        // addDisposable.
        RxEventBusHelper.observeToPublish(TemporaryPostEventBus.EventPacket::class.java)
            .subscribe(::onRefreshRequested, ::ignoreThrowable)?.apply {
                addDisposable(this)
            }
    }

    /**
     * 임시저장글 목록 리프레쉬
     * */
    private fun onRefreshRequested(event: TemporaryPostEventBus.EventPacket) {
        // The packet's contents are not read; any event reloads the whole list.
        getViewModel().refreshTemporaryPostList()
    }

    /**
     * 임시저장글 목록 프래그먼트 클릭 리스너
     * */
    // 임시저장글 삭제 클릭
    override fun onClickRemoveTemporaryPost(item: TemporaryPost) {
        // The draft is deleted only when the user confirms; cancelling leaves it untouched.
        MaterialDialog.Builder(requireContext())
            .content(getString(R.string.TEMPORARY_POST_004))
            .positiveText(getString(R.string.ANOT_A_001))    //확인 텍스트
            .negativeText(getString(R.string.ANOT_A_002))    //취소 텍스트
            .onPositive { _, _ ->
                getViewModel().deleteTemporaryPost(item)
            }.show()

    }

    // 일반게시글, 할일, 일정, 업무, 투표의 임시저장글 클릭
    override fun onClickTemporaryPost(item: TemporaryPost) {
        var temporaryItem = item
        // Parsed before the type switch, so malformed JSON makes JSONObject throw for any type,
        // even one with no matching editor.
        val json = JSONObject(item.temporaryJson)

        val targetActivity = when (item.type) {
            "1", "5" -> {
                Intent(requireActivity(), EditPostActivity::class.java)
            }

            "2" -> {
                Intent(requireActivity(), WriteToDoActivity::class.java)
            }

            "3", "93" -> {
                // Types 93 and 92 are the editor-3 variants of schedule and task. For example,
                // type "93" opens WriteScheduleActivity with IS_EDITOR3 set to true and passes the
                // item returned by cacheEditorContent.
                val isEditor3 = item.type == "93"

                Intent(requireActivity(), WriteScheduleActivity::class.java).apply {
                    putExtra("IS_EDITOR3", isEditor3)
                    if (isEditor3) {
                        temporaryItem = cacheEditorContent(temporaryItem, json)
                    }
                }
            }

            "4", "92" -> {
                val isEditor3 = item.type == "92"

                Intent(requireActivity(), WriteTaskActivity::class.java).apply {
                    putExtra("IS_EDITOR3", isEditor3)
                    if (isEditor3) {
                        temporaryItem = cacheEditorContent(temporaryItem, json)
                    }
                }
            }

            "6" -> {
                Intent(requireActivity(), WriteVoteActivity::class.java)
            }

            "91" -> {
                // Type 91 always goes through cacheEditorContent before opening EditPost3Activity.
                temporaryItem = cacheEditorContent(temporaryItem, json)
                Intent(requireActivity(), EditPost3Activity::class.java)
            }

            else -> {
                // Unknown type codes yield no intent, so the click does nothing.
                null
            }
        }

        val intent = targetActivity?.apply {
            // Sends temporaryItem, which may be a copy with its body fields stripped, rather than
            // the clicked item.
            putExtra("TEMPORARY_ITEM", temporaryItem)
        } ?: return

        requireActivity().startActivity(intent)
    }

    /**
     * 임시저장글 목록 프래그먼트 생성
     * */
    companion object {
        const val TAG = "TemporaryPostFragment"

        const val KEY_TEMPORARY_POST_FRAGMENT = "com.brilalin.bizplay.collabo.config.KEY_TEMPORARY_POST_FRAGMENT"

        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false): TemporaryPostFragment {
            return TemporaryPostFragment().apply {
                arguments = bundleOf(
                    KEY_TEMPORARY_POST_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    /**
     * These overrides supply the base class with the fragment itself, its layout, its tag and its
     * toolbar binding.
     */
    override val fragment: Fragment get() {
        return this
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_temporary_post
    }

    override val fragmentTagName: String get() {
        return TAG
    }

    override val simpleToolbar: SimpleToolbarBinding get() {
        return binding.simpleToolbar
    }

    /**
     * 에러 처리
     * */
    private fun onCleanup() {

    }

    private fun ignoreThrowable(e: Throwable) {

    }

    private fun ignoreError(e: Throwable) {

    }

    fun cacheEditorContent(item: TemporaryPost, json: JSONObject): TemporaryPost {
        try {
            // Returns the item unchanged, with the JSON untouched, unless the deploy-list value
            // EDITOR_LOCAL_CACHING_AOS is non-null and non-empty.
            if (!(mainViewModel.funcDeployList.value?.EDITOR_LOCAL_CACHING_AOS).isNotNullOrEmpty()) {
                return item
            }
            // sp 에서 제거
            val htmlCntn = json.remove("HTML_CNTN") as? String ?: ""
            val cntn = json.remove("CNTN") as? String ?: ""

            // local db 객체 storage 에 저장
            val postCntnSource = PostCntnEntity(item.colaboSrno, item.temporarySrno, PostCallType.TEMP, htmlCntn, cntn)
            setPostCntnUseCase(postCntnSource)
        } catch (e: NullPointerException) {
            // Errors are logged, not rethrown, and execution continues to the copy below. Keys
            // removed before the failure stay removed from the returned JSON.
            PrintLog.printException(e)
        } catch (e: Exception) {
            PrintLog.printException(e)
        }

        // 본문 항목이 제거된 json 을 string 으로 변환해 임시저장글에 반영
        val jsonStr = json.toString()
        // Returns a copy with only temporaryJson replaced; every other field of the draft is kept.
        return item.copy(temporaryJson = jsonStr)
    }
}
