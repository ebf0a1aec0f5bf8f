/*
 * Shows a paged list of modification-history entries for a request handed in through the fragment
 * arguments, and opens a detail screen for a tapped entry. onViewCreated unwraps the request and
 * asks the view model to save it and fetch. collectData then adds each page emitted on the view
 * model's sideEffect flow to the adapter and toggles the progress bar. A scroll listener asks for
 * the next page, keyed by the adapter's lastHstrSrno(), when the visible window nears the end of
 * the list. The top-left control depends on the device: a fold toggle tied to mainViewModel on
 * tablets, a home button otherwise.
 */
package com.brilalin.bizplay.collabo.content.modifyhistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.data.remote.dto.modifyhistory.RequestCommtHstrR001
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.MainRxEventBus
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.databinding.FragmentModifyHistoryListBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.main.DisplayFragmentInfo
import com.brilalin.bizplay.collabo.show
import core.data.model.FlowResponseError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ModifyHistoryListFragment :
    Hilt_ModifyHistoryListFragment<FragmentModifyHistoryListBinding>() {

    private val viewModel: ModifyHistoryViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView. That runs before collectData in onViewCreated, so the
     * collector can safely call addList on it.
     */
    lateinit var modifyHistoryListAdapter: ModifyHistoryAdapter

    override val fragment: Fragment get() {
        return this
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_modify_history_list
    }

    private fun collectData() {
        observingGlobalErrorMessage(viewModel) {
            showErrorDialog(it)
        }
        repeatOnStarted {
            viewModel.sideEffect.collect {
                // Events other than the three handled here are ignored.
                when (it) {
                    is ModifyEventState.AddListForPaging -> {
                        modifyHistoryListAdapter.addList(it.historyList)
                    }
                    ModifyEventState.ShowProgress -> {
                        binding.progressBar.show()
                    }
                    ModifyEventState.HideProgress -> {
                        binding.progressBar.hide()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * The dialog's text is resolved from the error code, and its only button sends the
     * move-to-home event.
     */
    private fun showErrorDialog(error: FlowResponseError) {
        MaterialDialog.Builder(requireContext())
            .content(LanguageUtil.getStringFromCode(requireContext(), error))
            .positiveText(getString(R.string.ANOT_A_001))
            .onPositive { _, _ ->
                MainRxEventBus.sendMoveToHomeEvent()
            }
            .show()
    }

    private fun setupLeftMenu() {
        if (Collabo.isTablet()) {
            binding.rlFold.show()
            binding.rlHome.hide()
            // Sets the unfolded icon up front; the observer below then swaps to the reduce icon
            // while folded and back to the expand icon when unfolded.
            binding.ivFold.setImageResource(R.drawable.btn_expand_screen)
            binding.rlFold.setOnClickListener {
                mainViewModel.toggleLeftMenuFold()
            }
            mainViewModel.leftMenuFold.observe(viewLifecycleOwner) { isFolded ->
                if (isFolded) {
                    binding.ivFold.setImageResource(R.drawable.btn_reduce_screen)
                } else {
                    binding.ivFold.setImageResource(R.drawable.btn_expand_screen)
                }
            }
        } else {
            binding.rlHome.show()
            binding.rlHome.setOnClickListener {
                MainRxEventBus.sendMoveToHomeEvent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLeftMenu()
        // Expects the Intent that newInstance stores under KEY_MODIFY_HISTORY_LIST_FRAGMENT. If
        // the Intent or its RequestCommtHstrR001 extra is missing, no fetch is requested and the
        // list stays empty.
        arguments?.let {
            val bundle = BundleCompat.getParcelable(it, KEY_MODIFY_HISTORY_LIST_FRAGMENT, Intent::class.java)
            if (bundle != null) {
                val requestCommonHstsR001 =
                    IntentCompat.getSerializableExtra(bundle, "RequestCommtHstrR001", RequestCommtHstrR001::class.java)
                if (requestCommonHstsR001 != null) {
                    viewModel.sendViewModelAction(
                        ModifyHistoryViewModelAction.SaveModifyRequestAndFetch(
                            requestCommonHstsR001
                        )
                    )
                }
            }
        }
        // Must come before collectData, because collected pages are added to the adapter created
        // here.
        setupRecyclerView()
        collectData()
    }

    private fun setupRecyclerView() {
        modifyHistoryListAdapter = ModifyHistoryAdapter(mutableListOf()) {
            moveToDetail(it)
        }
        binding.rvHistoryList.adapter = modifyHistoryListAdapter
        binding.rvHistoryList.setHasFixedSize(true)
        binding.rvHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The number of attached child views, which stands in for the number of visible
                // rows.
                val childCount = recyclerView.childCount
                val itemCount = recyclerView.layoutManager?.itemCount ?: 0
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                // While nothing has loaded yet and more pages are still expected, the first fetch
                // is pending, so scrolling must not request another page.
                if (modifyHistoryListAdapter.isListEmpty() && itemCount == 0 && viewModel.isMorePaging) {
                    return
                }

                // Example: with first visible 12, 8 children, 25 items and a prefetch distance of
                // 5, 20 > 20 is false and nothing is fetched. One row further, 21 > 20 sends the
                // fetch. The fragment does not debounce, so each onScrolled past the threshold
                // sends the action again.
                if (firstVisibleItem + childCount > itemCount - viewModel.pagingPrefetchDistance) {
                    viewModel.sendViewModelAction(
                        ModifyHistoryViewModelAction.FetchModifyHistoryList(
                            modifyHistoryListAdapter.lastHstrSrno()
                        )
                    )
                }
            }
        })
    }

    /**
     * Copies the saved request with colaboCommtHstrSrno replaced by the tapped item's, puts it
     * under the same "RequestCommtHstrR001" key that onViewCreated reads, and asks mainViewModel
     * to display ModifyHistoryDetailFragment. The !! requires savingRequest to be set already, as
     * SaveModifyRequestAndFetch does.
     */
    fun moveToDetail(modifyHistoryListItem: ModifyHistoryListItem) {
        val intent = Intent()
        intent.putExtra(
            "RequestCommtHstrR001",
            viewModel.viewState.savingRequest.value!!.copy(colaboCommtHstrSrno = modifyHistoryListItem.colaboCommtHstrSrno)
        )
        mainViewModel.setDisplayFragmentInfo(DisplayFragmentInfo(
            "ModifyHistoryDetailFragment",
            intent,
            true
        ))
    }

    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    companion object {
        const val FRAGMENT_TAG = "ModifyHistoryListFragment"

        // Shared bodies of the home button and the error dialog's button (also reached through
        // the Java callback classes of this package): both go back home.
        @JvmStatic
        fun handleButtonClick(view: View?) {
            MainRxEventBus.sendMoveToHomeEvent()
        }

        @JvmStatic
        fun handleDialogButtonAction(dialog: MaterialDialog, action: DialogAction) {
            MainRxEventBus.sendMoveToHomeEvent()
        }
        const val KEY_MODIFY_HISTORY_LIST_FRAGMENT =
            "ModifyHistoryListFragment"

        /**
         * For the list to load, the intent must carry a Serializable RequestCommtHstrR001 under
         * the "RequestCommtHstrR001" extra. It is wrapped in the arguments Bundle that
         * onViewCreated unpacks.
         */
        @JvmStatic
        fun newInstance(
            intent: Intent,
            showBackKey: Boolean
        ): ModifyHistoryListFragment {
            val fragment = ModifyHistoryListFragment()
            fragment.arguments =
                bundleOf(
                    KEY_MODIFY_HISTORY_LIST_FRAGMENT to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            return fragment
        }
    }
}
