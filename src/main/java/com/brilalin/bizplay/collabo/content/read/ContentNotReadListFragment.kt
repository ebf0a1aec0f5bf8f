/*
 * Shows the recipients who have not read a piece of content, loading more of them as the user
 * scrolls and opening a name-card popup when an entry is tapped. The fragment's own read view
 * model fetches each page using the data type and extras held by the parent fragment's view model.
 * Its LiveData feeds both the adapter and the parent's unread/total count pair. onViewCreated runs
 * initView and initObserve before the first request, so the adapter and observers are in place
 * when results arrive.
 */
package com.brilalin.bizplay.collabo.content.read

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ContentReadListItem
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.content.read.types.ContentReadType
import com.brilalin.bizplay.collabo.databinding.FragmentContentNotReadListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class ContentNotReadListFragment : Hilt_ContentNotReadListFragment<FragmentContentNotReadListBinding>() {

    /**
     * Scoped to the parent fragment, so this screen reads the same dataType and extrasContentRead
     * that the parent holds, and writes the count pair back to it.
     */
    private val parentViewModel : ContentParentReadViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    private val readViewModel : ContentReadViewModel by viewModels()

    private val adapter : ContentReadListAdapter by lazy {
        ContentReadListAdapter { item ->
            val value = NameCardDefaultValue.getNameCardDefault(item.rcvrUserNm)

            Intent(requireActivity(), ParticipantsNameCardPopup::class.java).also {
                it.putExtra("TARGET_USER_ID", item.rcvrUserId)
                it.putExtra("RCVR_USER_NM", value)
            }.run {
                startActivity(this)
            }
        }
    }

    //뷰 초기설정
    private fun initView() {
        binding.rvList.adapter = adapter
        binding.rvList.setHasFixedSize(true)
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val pastVisiblesItems = recyclerView.childCount
                val totalItem = recyclerView.layoutManager?.itemCount?:0
                val currentItem = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // childCount is the number of attached item views, not a position. For example,
                // with 8 views attached, first visible position 42 and 50 items in total, 8 + 42
                // >= 50, so the next page is requested.
                if (pastVisiblesItems + currentItem >= totalItem) {
                    // The flag is set before the request starts. Later onScrolled calls during the
                    // same fetch return here instead of advancing the page number again.
                    if(readViewModel.page.trSending){return}

                    if (readViewModel.page.morePageYN) {
                        // The page number is advanced before the call, so getContentReadList
                        // fetches the following page rather than the current one.
                        readViewModel.page.addPageNo()
                        readViewModel.page.trSending = true

                        readViewModel.getContentReadList(
                            isShowLoading = false,
                            contentReadTypeValue = parentViewModel.dataType,
                            extrasContentRead = parentViewModel.extrasContentRead
                        )
                    }
                }
            }
        })

        // 라벨 설정
        binding.tvEmptyView.text = getString(
            if(parentViewModel.dataType == ContentReadType.NOTE.value) R.string.NOTE_A_KSFC_013 else R.string.HOME_A_044
        )
    }

    //LiveData 옵져버 설정
    private fun initObserve() {
        observingGlobalErrorMessage(readViewModel)

        // 미확인 / 전체 카운트 반영
        readViewModel.readCountPair.observe(viewLifecycleOwner) {
            // Forwarded to the parent so it can show the unread and total counts.
            parentViewModel.setReadCountPair(it)
        }

        // 리스트 갱신
        readViewModel.contentNotReadList.observe(viewLifecycleOwner){
            updateList(it)
        }
    }

    // 리스트 및 EmptyView 화면 상태에 따라 보여주기
    private fun updateList(list : List<ContentReadListItem>) = with(binding){
        // The Boolean returned by the adapter decides whether the list and divider or the empty
        // view are shown.
        val isEmpty = adapter.addListWithCheckEmpty(list)

        rvList.isVisible = !isEmpty
        vLine.isVisible = !isEmpty
        llEmptyView.isVisible = isEmpty
    }

    companion object {
        const val FRAGMENT_TAG = "ContentNotReadListFragment"
        const val KEY_CONTENT_NOT_READ_LIST_FRAGMENT = FRAGMENT_TAG

        @JvmStatic
        fun newInstance(
            intent: Intent?,
            showBackKey : Boolean = false,
        ) = ContentNotReadListFragment().apply {
            // The Intent is stored under the fragment tag key and the back-key flag under
            // "KEY_SHOW_BACK_KEY".
            arguments = bundleOf(KEY_CONTENT_NOT_READ_LIST_FRAGMENT to intent, "KEY_SHOW_BACK_KEY" to showBackKey)
        }
    }

    override val fragment: Fragment get() {
        return this
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_content_not_read_list
    }

    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()

        // The first page is loaded here without the loading indicator, and later pages come from
        // the scroll listener.
        readViewModel.getContentReadList(
            isShowLoading = false,
            contentReadTypeValue = parentViewModel.dataType,
            extrasContentRead = parentViewModel.extrasContentRead
        )
    }
}
