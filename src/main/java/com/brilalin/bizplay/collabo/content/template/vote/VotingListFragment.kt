/*
 * Shows a paged list of voters for a vote, and opening a voter's entry opens that user's name card
 * popup. Values such as the vote list number and project name come from the view model's lookups,
 * each called with INTENT_KEY. The view model's votingList is observed and each list it emits is
 * handed to the adapter. A scroll listener asks the view model for the next page once the list is
 * scrolled to its end, unless a request is already pending or no pages remain.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.content.template.vote.model.Voters
import com.brilalin.bizplay.collabo.content.template.vote.adapter.VotersAdapter
import com.brilalin.bizplay.collabo.databinding.FragmentVotingListBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VotingListFragment : Hilt_VotingListFragment<FragmentVotingListBinding>() {

    companion object {
        const val INTENT_KEY = "KEY_VOTING_LIST_INTENT"
        const val FRAGMENT_TAG = "VotingListFragment"

        /**
         * Builds the fragment with the caller's Intent stored under INTENT_KEY and the back-key
         * flag in the arguments bundle.
         */
        fun newInstance(intent: Intent, showBackKey: Boolean = false): VotingListFragment {
            return VotingListFragment().apply {
                arguments = bundleOf(
                    INTENT_KEY to intent,
                    "KEY_SHOW_BACK_KEY" to showBackKey
                )
            }
        }
    }

    override val fragment: Fragment get() = this@VotingListFragment

    override val layoutRes: Int get() = R.layout.fragment_voting_list

    override val fragmentTagName: String
        get() = FRAGMENT_TAG

    private val viewModel by viewModels<VotersStatusViewModel>()

    /**
     * Each voter entry hands back a user id string, which opens that user's name card.
     */
    private val votersAdapter = VotersAdapter {
        openNameCard(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.vm = viewModel

        // 투표 목록 번호가 있는 경우에만 toolbar 를 표시한다.
        with(viewModel) {
            // A blank vote list number hides the toolbar entirely, so its title, back button and
            // subtitle are never set up.
            if (getVoteListSrno(INTENT_KEY).isNotBlank()) {
                binding.simpleToolbar.root.isVisible = true
                setupToolbar()
            }
            else {
                binding.simpleToolbar.root.isGone = true
            }

            binding.rvVoting.adapter = votersAdapter
            binding.rvVoting.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Example: 5 attached children starting at position 15 gives 15 + 5 = 20,
                    // which equals a total of 20 and triggers a load; a total of 21 does not.
                    val nVisibleCount = recyclerView.childCount
                    val itemTotalCount = recyclerView.layoutManager?.itemCount
                    val firstVisibleItem =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    val lastItem = firstVisibleItem + nVisibleCount

                    // 마지막 항목까지 스크롤되면 다음 페이지를 요청한다.
                    if (itemTotalCount != null && lastItem == itemTotalCount) {
                        // Skipping while a request is pending keeps repeated scroll callbacks from
                        // sending duplicate page requests, and no further pages means the end was
                        // reached.
                        if (pagination.trSending) return
                        if (pagination.morePageYN.not()) return

                        viewModel.getVotingList(key = INTENT_KEY)
                    }
                }
            })

            // The first page is requested here, and the observer is bound to the view lifecycle so
            // updates stop once the view is destroyed.
            getVotingList(key = INTENT_KEY)
            votingList.observe(viewLifecycleOwner) { votersList ->
                updateVoters(votersList)
            }
        }
    }
    private fun setupToolbar() {
        binding.simpleToolbar.tvToolbarTitle.text = getString(R.string.VOTE_052)
        binding.simpleToolbar.rlBack.setOnClickListener { view -> onBackClicked(view) }

        val projectName = viewModel.getProjectName(key = INTENT_KEY)
        // A blank project name hides the subtitle rather than showing an empty line.
        if (projectName.isBlank()) {
            binding.simpleToolbar.tvSubtitle.hide()
        }
        else {
            binding.simpleToolbar.tvSubtitle.show()
            binding.simpleToolbar.tvSubtitle.text = projectName
        }
    }

    private fun onBackClicked(view: View) {
        popBackStackImmediate()
    }

    private fun updateVoters(list: List<Voters>) {
        votersAdapter.submitList(list)
    }

    private fun openNameCard(targetUserId: String) {
        // The popup receives the chosen user's id under the extra "TARGET_USER_ID".
        val intent = Intent(requireActivity(), ParticipantsNameCardPopup::class.java)
        intent.putExtra("TARGET_USER_ID", targetUserId)
        startActivity(intent)
    }

}
