/*
 * Shows the voters who have not yet voted on a vote post, loads further pages as the list is
 * scrolled, and lets the vote's creator send them a reminder push. On view creation the fragment
 * binds VotersStatusViewModel to the layout and attaches VotersAdapter. It then requests the vote
 * count and the first page and observes three LiveData streams: the list goes to the adapter, the
 * count decides whether the alarm button shows, and messages become toasts. Every view model call
 * passes the same string, NON_VOTING_LIST_INTENT_KEY, which is the key newInstance stores the
 * intent under.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.vote.adapter.VotersAdapter
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.Voters
import com.brilalin.bizplay.collabo.databinding.FragmentNonVotingListBinding
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NonVotingListFragment: Hilt_NonVotingListFragment<FragmentNonVotingListBinding> () {

    /**
     * viewModels() scopes the view model to this fragment, so its state and paging survive
     * configuration changes.
     */
    val viewModel: VotersStatusViewModel by viewModels()

    // adapter
    private val votersAdapter: VotersAdapter = VotersAdapter {
        // The adapter's click callback delivers a user ID, which opens that user's name card.
        openParticipantPopup(it)
    }

    private fun openParticipantPopup(userId: String) {
        // The user ID travels under the TARGET_USER_ID extra.
        Intent(requireActivity(),ParticipantsNameCardPopup::class.java).let {
            it.putExtra("TARGET_USER_ID",userId)
            startActivity(it)
        }
    }

    companion object {
        const val FRAGMENT_TAG = "NonVotingListFragment"
        const val NON_VOTING_LIST_INTENT_KEY = "KEY_NON_VOTING_LIST_INTENT"

        /**
         * The intent and showBackKey are stored under their own keys in the arguments bundle, and
         * showBackKey defaults to false.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false) =
            NonVotingListFragment().apply {
                arguments = bundleOf(
                    NON_VOTING_LIST_INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
    }

    /**
     * These three overrides supply the tag, fragment instance and layout resource that the base
     * class declares.
     */
    override val fragmentTagName: String get() {
        return FRAGMENT_TAG
    }

    override val fragment: Fragment get() {
        return this@NonVotingListFragment
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_non_voting_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // data binding
        binding.vm = viewModel
        // adapter
        binding.rvNonVoting.adapter = votersAdapter

        binding.rvNonVoting.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // childCount counts laid-out row views, including rows that are only partly on
                // screen.
                val visibleItemCount = recyclerView.childCount
                // return Int - 제출된 전체 아이템 갯수
                val totalItemCount = recyclerView.layoutManager?.itemCount
                // return Int - 화면에 보이는 맨 첫번째 아이템 포지션
                val firstVisibleItemPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // The bottom is reached when visible rows plus the first visible position equal
                // the item count. For example, with 20 items, 8 rows on screen and the first at
                // position 12, 8 + 12 = 20 asks for the next page.
                totalItemCount?.let { totalItem ->
                    if ((visibleItemCount + firstVisibleItemPosition) == totalItem) {
                        // scroll to Bottom
                        if (viewModel.pagination.trSending) return
                        // Together with the trSending check above, this stops a second request
                        // while one is in flight and any request after the last page; without them
                        // every scroll tick at the bottom would fetch again.
                        if (!viewModel.pagination.morePageYN) return
                        viewModel.getNonVotingList(NON_VOTING_LIST_INTENT_KEY)
                    }
                }
            }
        })
        // fetchData
        viewModel.getVotingCount(NON_VOTING_LIST_INTENT_KEY)
        // The request goes out before the observers attach, but LiveData hands the latest value to
        // a new observer, so an early result is not lost.
        viewModel.getNonVotingList(NON_VOTING_LIST_INTENT_KEY)
        // viewLifecycleOwner removes the observers when the view is destroyed, so a recreated view
        // does not get duplicates.
        viewModel.nonVotingList.observe(viewLifecycleOwner) {
            updateNonVotingList(it)
        }
        viewModel.votingCount.observe(viewLifecycleOwner) {
            updateSendAlarmVisibility(it)
        }

        viewModel.showToastMessage.observe(viewLifecycleOwner) {
            showToast(it)
        }
    }

    private fun showToast(message: String) {
        UIUtils.CollaboToast.makeText(
            requireActivity(),
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    fun sendPushAlarm() {

        MaterialDialog.Builder(requireActivity()).apply {
            title(R.string.ANOT_A_000)
            content(getString(R.string.VOTE_018))
            positiveText(R.string.ANOT_A_001)
            negativeText(R.string.ANOT_A_002)
            // Only the positive button sends the push; the negative button or dismissing the
            // dialog sends nothing.
            onPositive { dialog, which ->
                viewModel.sendPushAlarm(NON_VOTING_LIST_INTENT_KEY)
            }
            show()
        }
    }

    private fun updateNonVotingList(nonVotingList: List<Voters>) {
        votersAdapter.submitList(nonVotingList)
    }

    /**
     * The button shows only if the second count value is not "0", the current user created the
     * vote, and isVoteEnd is exactly false. A null PostVoteItem fails the isVoteEnd test and hides
     * it, and so does Pair("5", "0").
     */
    private fun updateSendAlarmVisibility(votingCount: Pair<String, String>) {
        binding.flSendAlarm.isVisible = (votingCount.second != "0" &&
                viewModel.getPostVoteItem(NON_VOTING_LIST_INTENT_KEY)?.creator ==
                    BizPref.Config.getUserId(requireActivity()) &&
                viewModel.getPostVoteItem(NON_VOTING_LIST_INTENT_KEY)?.isVoteEnd == false
                )
    }
}
