/*
 * Shows a paged list of who has read a piece of content, using its own ContentReadViewModel and a
 * ContentParentReadViewModel shared with the parent fragment. On view creation it sets up the
 * adapter and scroll listener, then starts observing, then asks for the first page using the
 * parent's dataType and extrasContentRead. Read counts from the child view model are forwarded to
 * the parent. Each delivered list goes to the adapter, whose empty check decides whether the list
 * or the empty view is visible. Scrolling to the end loads the next page while page.morePageYN is
 * true and no request is in flight. Tapping an item opens ParticipantsNameCardPopup for that
 * receiver.
 */
package com.brilalin.bizplay.collabo.content.read

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.ContentReadListItem
import com.brilalin.bizplay.collabo.comm.data.NameCardDefaultValue
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.content.read.types.ContentReadType
import com.brilalin.bizplay.collabo.databinding.FragmentContentReadListBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContentReadListFragment : Hilt_ContentReadListFragment<FragmentContentReadListBinding>() {
    companion object {
        const val KEY_CONTENT_READ_LIST_FRAGMENT = "ContentReadListFragment"
        const val FRAGMENT_TAG = "ContentReadListFragment"

        @JvmStatic
        fun newInstance(intent: Intent?, showBackKey: Boolean = false): ContentReadListFragment {
            return ContentReadListFragment().apply {
                arguments = bundleOf(
                    KEY_CONTENT_READ_LIST_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    /**
     * Scoped to the parent fragment, so it is shared with the parent. On first access,
     * requireParentFragment throws if this fragment is not nested inside another fragment.
     */
    private val parentViewModel by viewModels<ContentParentReadViewModel>({ requireParentFragment() })

    private val readViewModel by viewModels<ContentReadViewModel>()

    private val adapter by lazy {
        // The click callback runs the receiver's name through
        // NameCardDefaultValue.getNameCardDefault before putting it in the popup intent alongside
        // the receiver's id.
        ContentReadListAdapter { item ->
            NameCardDefaultValue.getNameCardDefault(item.rcvrUserNm).let { name ->
                Intent(requireActivity(), ParticipantsNameCardPopup::class.java).apply {
                    putExtra("TARGET_USER_ID", item.rcvrUserId)
                    putExtra("RCVR_USER_NM", name)
                }.run {
                    startActivity(this)
                }
            }
        }
    }

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val fragment: Fragment get() = this@ContentReadListFragment

    override val layoutRes: Int get() = R.layout.fragment_content_read_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        // Observers are registered first, so the first page's list and read counts reach this
        // view.
        readViewModel.getContentReadList(
            true,
            parentViewModel.dataType,
            parentViewModel.extrasContentRead
        )
    }

    private fun initObserve() {
        observingGlobalErrorMessage(readViewModel)

        // Copies the values into a new Pair before handing them to the parent view model.
        readViewModel.readCountPair.observe(viewLifecycleOwner) { pair ->
            parentViewModel.setReadCountPair(Pair(pair.first, pair.second))
        }
        readViewModel.contentReadList.observe(viewLifecycleOwner) { readList ->
            updateListVisibility(readList)
        }
    }

    private fun initView() {
        with(binding) {
            rvList.adapter = adapter
            rvList.setHasFixedSize(true)
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The last item is on screen when the first visible position plus the number
                    // of laid-out children reaches itemCount. For example, first visible 15 with 6
                    // children and 21 items gives 21 >= 21, which triggers a load. On an empty
                    // list, -1 + 0 >= 0 is false.
                    val visibleItemCount = recyclerView.childCount
                    val totalItemCount = recyclerView.layoutManager?.itemCount ?: 0
                    val pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (pastVisibleItems + visibleItemCount >= totalItemCount) {
                        // End of the list: request the next page unless a request is already running
                        if (readViewModel.page.trSending) {
                            return
                        }
                        if (readViewModel.page.morePageYN) {
                            readViewModel.page.addPageNo()
                            // Set before the request so that further scroll callbacks during the
                            // fetch return early instead of asking for pages again.
                            readViewModel.page.trSending = true
                            readViewModel.getContentReadList(
                                true,
                                parentViewModel.dataType,
                                parentViewModel.extrasContentRead
                            )
                        }
                    }
                }
            })
            tvEmptyView.text =
                getString(if (parentViewModel.dataType == ContentReadType.NOTE.value) R.string.NOTE_A_KSFC_012 else R.string.HOME_A_044)
        }
    }


    fun updateListVisibility(list: List<ContentReadListItem>) {
        with(binding) {
            // The flag returned by the adapter drives three views: the list and its divider line
            // are shown together, and the empty view is shown only when they are hidden.
            val emptyList = adapter.addListWithCheckEmpty(list)
            rvList.visibility =
                if (!emptyList) View.VISIBLE
                else View.GONE
            vLine.visibility =
                if (!emptyList) View.VISIBLE
                else View.GONE
            llEmptyView.visibility =
                if (emptyList) View.VISIBLE
                else View.GONE
        }
    }
}
