/*
 * Shows who reacted to a chat message, in a tab strip with one "all" tab plus one tab per emoji
 * and a paged list of users underneath. newInstance packs the room number, chat number and emoji
 * list into the fragment arguments. onViewCreated asks the view model to build the tabs, wires the
 * tab strip and list, and then collects the view model's tabs, total count, user list and loading
 * flags to redraw the screen. Tab clicks, reaching the end of the list and profile clicks go back
 * to the view model. A ShowProfile side effect is passed to the parent as the
 * FRAGMENT_RESULT_CLICK_PROFILE result, and the same key is sent again with an empty bundle
 * whenever the view is destroyed.
 */
package com.brilalin.bizplay.collabo.chatting.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.data.repository.chat.ChatLogger
import com.google.android.material.tabs.TabLayout
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.adapter.ChatReactionStatusAdapter
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatReactionEvent
import com.brilalin.bizplay.collabo.chatting.model.ChatReactionSideEffect
import com.brilalin.bizplay.collabo.chatting.model.ReactionType
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingReactionViewModel
import com.brilalin.bizplay.collabo.comm.extensions.collectSideEffect
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.databinding.DialogChattingReactionsBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class ChattingReactionDialog :
    Hilt_ChattingReactionDialog<DialogChattingReactionsBinding>(R.layout.dialog_chatting_reactions) {
    /**
     * Argument keys are written by newInstance, and the result key is shared with whoever listens
     * for profile clicks.
     */
    companion object {
        const val ROOM_SRNO = "ROOM_SRNO"
        const val ROOM_CHAT_SRNO = "ROOM_CHAT_SRNO"
        const val EMOJI_LIST = "EMOJI_LIST"
        const val FRAGMENT_RESULT_CLICK_PROFILE = "FRAGMENT_RESULT_CLICK_PROFILE"

        fun newInstance(builder: Builder): ChattingReactionDialog {
            return ChattingReactionDialog().apply {
                arguments = Bundle().apply {
                    putString(ROOM_SRNO, builder.roomSrno)
                    putString(ROOM_CHAT_SRNO, builder.roomChatSrno)
                    putSerializable(EMOJI_LIST, builder.emojiList as Serializable)
                }
            }
        }
    }

    /**
     * Holds the three values that newInstance puts into the arguments; create() is the same as
     * calling newInstance(this).
     */
    data class Builder(
        val roomSrno: String,
        val roomChatSrno: String,
        val emojiList: List<ChatEmoji>,
    ) {
        fun create(): ChattingReactionDialog = newInstance(this)
    }

    private val viewModel: ChattingReactionViewModel by viewModels()

    /**
     * A row click becomes a ClickProfile event carrying that row's userId; the parent only hears
     * of it later, through the ShowProfile side effect.
     */
    private val reactionAdapter = ChatReactionStatusAdapter {
        viewModel.setEvent(ChatReactionEvent.ClickProfile(it.userId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Bundle returned by super is ignored and the binding's root is returned, so binding
        // has to be usable once super returns.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener gets a result under the same key with no "DATA" entry every time the view
        // is torn down, not only after a profile click.
        setFragmentResult(FRAGMENT_RESULT_CLICK_PROFILE, Bundle())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // makeTabs runs before the tab listener is attached and before the flows are collected, so
        // the first tab selection reaches onTabSelected.
        initData()
        initView()
        initObservers()
    }

    private fun initData() {
        viewModel.makeTabs()
    }

    private fun initView() {
        binding.tlReactions.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 선택된 탭 색상 설정
                if (tab?.tag is ReactionType.ALL) {
                    val tabView = tab.view
                    for (i in tabView.children) {
                        val tg = i as? ViewGroup ?: continue
                        for (j in 0 until tg.childCount) {
                            val w = tg.getChildAt(j)
                            if (w is TextView) {
                                w.setTextColor(
                                    ContextCompat.getColor(
                                        w.context,
                                        R.color.colorPrimary
                                    )
                                )
                            }
                        }
                    }
                }


                // click event
                if (viewModel.viewState.tabs.value.isNotNullOrEmpty())
                    (tab?.tag as? ReactionType)?.let {
                        // The event is sent only while the view model's tab list is non-empty, so
                        // selection changes with no tabs published send nothing.
                        viewModel.setEvent(
                            ChatReactionEvent.ClickTab(
                                it
                            )
                        )
                    }


            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting the tab whose tag equals the view model's current tab scrolls the
                // list back to the top.
                if (tab?.tag == viewModel.viewState.currentTab.value) {
                    binding.rvReactions.smoothScrollToPosition(0)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 기본색상 설정
                val tabView = tab?.view ?: return
                for (i in tabView.children) {
                    val tg = i as? ViewGroup ?: continue
                    for (j in 0 until tg.childCount) {
                        val w = tg.getChildAt(j)
                        if (w is TextView) {
                            w.setTextColor(
                                ContextCompat.getColor(
                                    w.context,
                                    R.color.default_font_color
                                )
                            )
                        }
                    }
                }
            }
        })

        binding.rvReactions.adapter = reactionAdapter
        binding.rvReactions.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The end of the list is reached when the first visible position plus the number
                // of attached children equals the item count. For example, with 20 items, first
                // visible 14 and 6 children, 14 + 6 = 20, so getReactions(true) is called. This
                // can fire on every scroll callback while the end stays in view.
                var visibleItemCount: Int = recyclerView.childCount
                var totalItemCount: Int = recyclerView.layoutManager?.itemCount ?: return
                var pastVisibleItems: Int =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // An empty list never asks for more pages.
                if (totalItemCount == 0) return

                if (pastVisibleItems + visibleItemCount == totalItemCount) {
                    viewModel.getReactions(true)
                }
            }
        })

    }

    private fun initObservers() {
        repeatOnStarted {
            viewModel.viewState.tabs.collect {
                ChatLogger.log("collect tabs ", it, tag = "LCM")
                showTabs(it)
            }
        }

        repeatOnStarted {
            viewModel.viewState.totalCount.collect {
                // Puts the count into the CHAT_A_199 string as text.
                val formatReactionCount = String.format(getString(R.string.CHAT_A_199), it.toString())

                // 첫 공백 전까지 굵게 표시하고, 실패하면 일반 텍스트로 표시
                try {
                    val spannableString = SpannableStringBuilder(formatReactionCount)
                    val boldSpan = StyleSpan(Typeface.BOLD)
                    // Everything up to the first space is bold; with the string "12 people", only
                    // "12" is bold. With no space the whole string is bold, and any failure leaves
                    // plain text.
                    val spaceIndex = spannableString.indexOf(' ')
                    spannableString.setSpan(
                        boldSpan,
                        0,
                        if (spaceIndex == -1) formatReactionCount.length else spaceIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvCount.text = spannableString
                } catch (e: Throwable) {
                    binding.tvCount.text = formatReactionCount
                }
            }
        }
        repeatOnStarted {
            viewModel.viewState.userList.collect {
                reactionAdapter.submitList(it)
            }
        }

        repeatOnStarted {
            // collectLatest keeps only the newest flag. Once loading ends the content is shown,
            // and it is not hidden again when loading restarts.
            viewModel.viewState.isLoading.collectLatest {
                if (it) {
                    // 로딩중이면
                    binding.progress.show()
                } else {
                    // 로딩이 아니면
                    binding.clReactions.show()
                    binding.progress.hide()
                }
            }
        }

        collectSideEffect(viewModel.sideEffect) {
            when (it) {
                is ChatReactionSideEffect.ShowProfile -> {
                    // Passes the clicked user's id to the parent under the key "DATA".
                    setFragmentResult(
                        FRAGMENT_RESULT_CLICK_PROFILE,
                        Bundle().apply { putString("DATA", it.userId) }
                    )
                }
            }
        }
    }


    fun showTabs(data: List<ReactionType>) {
        // An empty list leaves the current tabs in place instead of clearing them.
        if (data.isEmpty()) return
        binding.tlReactions.removeAllTabs()

        data.forEachIndexed { index, reactionType ->
            when (reactionType) {
                is ReactionType.ALL -> {
                    // ALL is inserted at position 0 and selected at once, which runs
                    // onTabSelected: it is tinted and, if tabs are published, a ClickTab(ALL) is
                    // sent.
                    binding.tlReactions.addTab(
                        binding.tlReactions.newTab()
                            .setCustomView(R.layout.chatting_tab_reaction_textview)
                            .setTag(ReactionType.ALL), 0, true
                    )

                    binding.tlReactions.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tv_reaction_tab)
                        ?.apply {
                            text = getString(R.string.CHAT_A_200)
                        }
                }
                is ReactionType.EMOJI -> {
                    // Emoji tabs are appended unselected, with the ReactionType itself as the tag
                    // that ClickTab and reselection compare against.
                    binding.tlReactions.addTab(
                        binding.tlReactions.newTab()
                            .setCustomView(R.layout.chatting_tab_reaction_imageview)
                            .setTag(reactionType), false
                    )
                    // The new tab is looked up by its index in data, so tab positions line up with
                    // data positions when ALL comes first in the list.
                    binding.tlReactions.getTabAt(index)?.customView?.findViewById<ImageView>(R.id.iv_reaction_tab)
                        ?.apply {
                            // Glide loads the emoji's path, center-cropped, into the tab's
                            // ImageView.
                            Glide.with(requireContext())
                                .load(reactionType.emojiPath)
                                .centerCrop()
                                .into(this)
                        }
                }
            }
        }
    }
}
