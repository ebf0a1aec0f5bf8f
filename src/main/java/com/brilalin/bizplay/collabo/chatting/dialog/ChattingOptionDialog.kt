/*
 * Shows an options sheet for one chat message: an optional horizontal row of reactions above a
 * list of actions. The chosen action is handed back to the caller as a fragment result. Callers
 * fill a Builder, and newInstance copies it into the arguments bundle under the companion keys. On
 * view creation the view model is asked to build its items, both lists are wired, and observers
 * push its option and reaction flows into the two adapters. An action click posts one bundle and
 * dismisses the dialog. A reaction click goes to the view model, whose side effects drive the
 * progress indicator and the final close.
 */
package com.brilalin.bizplay.collabo.chatting.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.adapter.ChatOptionAdapter
import com.brilalin.bizplay.collabo.chatting.adapter.ChatReactionHorizontalAdapter
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatOption
import com.brilalin.bizplay.collabo.chatting.model.ChatOptionSideEffect
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.chatting.viewmodel.ChattingOptionViewModel
import com.brilalin.bizplay.collabo.comm.extensions.collectSideEffect
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.databinding.DialogChattingOptionBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.isVisible
import com.brilalin.bizplay.collabo.show
import dagger.hilt.android.AndroidEntryPoint
import logging.printLog
import java.io.Serializable

@AndroidEntryPoint
class ChattingOptionDialog : Hilt_ChattingOptionDialog<DialogChattingOptionBinding>(R.layout.dialog_chatting_option) {

    @Suppress("PropertyName")
    companion object {
        /**
         * Keys put into the result bundle. Some key strings differ from their constant names
         * (IS_ALL_DELETE is "IS_ALL_ERASE", REPLY is "EMAIL"), so listeners must read them through
         * these constants, not literal text.
         */
        const val IS_DELETE = "IS_DELETE"
        const val IS_ALL_DELETE = "IS_ALL_ERASE"
        const val DELETE_TITLE = "DELETE_TITLE"
        const val DELETE_MESSAGE = "DELETE_MESSAGE"
        const val READ_ITEM = "READ_ITEM"
        const val FORWARD = "FORWARD"
        const val NOTICE = "NOTICE"
        const val COPY = "COPY"
        const val REPLY = "EMAIL"
        const val EXPORT_EMAIL = "EXPORT_EMAIL"
        const val SAVE = "SAVE"
        const val EMOJI_LIST = "EMOJI_LIST"

        /**
         * Keys under which newInstance stores the Builder values in the fragment arguments.
         */
        const val IS_SEND = "IS_SEND"
        const val MSG_GB = "MSG_GB"
        const val BOMB_YN = "BOMB_YN"
        const val ROOM_SRNO = "ROOM_SRNO"
        const val ROOM_CHAT_SRNO = "ROOM_CHAT_SRNO"
        const val REACTION_REC = "REACTION_REC"
        const val RGSN_DTTM = "RGSN_DTTM"
        const val VC_SRNO = "VC_SRNO"
        const val ROOM_KIND = "ROOM_KIND"
        const val IS_BOMB_MODE = "IS_BOMB_MODE"
        const val IS_REMOVABLE = "IS_REMOVABLE"
        const val HAS_MESSAGE = "HAS_MESSAGE"

        /**
         * The one request key for every result this dialog posts. A listener tells actions apart
         * by which flag key is present in the bundle.
         */
        const val CHAT_OPTION_DIALOG_RESULT = "CHAT_OPTION_DIALOG_RESULT"

        fun newInstance(builder: Builder): ChattingOptionDialog {
            return ChattingOptionDialog().apply {
                arguments = Bundle().apply {
                    putString(MSG_GB, builder.msgGb)
                    putString(BOMB_YN, builder.bombYn)
                    putString(ROOM_SRNO, builder.roomSrno)
                    putString(ROOM_CHAT_SRNO, builder.roomChatSrno)
                    // This cast only succeeds when the runtime list class is Serializable, as
                    // ArrayList from mutableListOf is; any other list makes newInstance throw
                    // ClassCastException. The emoji list below has the same rule.
                    putSerializable(REACTION_REC, builder.reactionRec as Serializable)
                    putString(RGSN_DTTM, builder.rgsnDttm)
                    putString(VC_SRNO, builder.vcSrno)
                    putString(ROOM_KIND, builder.roomKind)
                    putBoolean(IS_SEND, builder.isSend)
                    putBoolean(IS_BOMB_MODE, builder.isBombMode)
                    putBoolean(IS_REMOVABLE, builder.isRemovable)
                    putBoolean(HAS_MESSAGE, builder.hasMessage)
                    putSerializable(EMOJI_LIST, builder.emojiList as Serializable)
                }
            }
        }
    }

    data class Builder(
        val msgGb: String,
        val bombYn: String,
        val roomSrno: String,
        val roomChatSrno: String,
        val reactionRec: MutableList<ReactionDisplay>,
        val rgsnDttm: String,
        val vcSrno: String,
        val roomKind: String,
        val isSend: Boolean,
        val isBombMode: Boolean,
        val isRemovable: Boolean,
        val hasMessage: Boolean,
        val emojiList: MutableList<ChatEmoji>,
    ) {
        /**
         * Shorthand so a caller can build the dialog straight from a filled Builder.
         */
        fun create() = newInstance(this)
    }

    /**
     * Number of reactions that share the list width, e.g. a 720 px wide list gives each reaction
     * 120 px.
     */
    private val spanCount = 6

    private val viewModel by viewModels<ChattingOptionViewModel>()

    /**
     * Both adapters are built with the fragment, before any view exists; they only keep the click
     * callbacks, which touch the binding or view model only when clicked.
     */
    private val reactionAdapter =
        ChatReactionHorizontalAdapter { handleReactionClick(it) }

    private val optionAdapter =
        ChatOptionAdapter { handleOptionClick(it) }

    /**
     * Maps one tapped option to one result bundle, then closes the dialog. ERASE and DELETE go
     * through showDeleteConfirm, which posts the confirmation text, so the listener shows the
     * actual confirm step. If posting or dismissing throws, the error is only logged and the
     * dialog may stay open.
     */
    private fun handleOptionClick(item: ChatOption) {
        try {
            when (item.type) {
                ChatOption.Type.READ -> {
                    setFragmentResult(CHAT_OPTION_DIALOG_RESULT, Bundle().apply { putString(READ_ITEM, viewModel.roomChatSrno) })
                }
                ChatOption.Type.FORWARD -> {
                    setFragmentResult(CHAT_OPTION_DIALOG_RESULT, Bundle().apply { putString(FORWARD, viewModel.roomChatSrno) })
                }
                ChatOption.Type.ERASE, ChatOption.Type.DELETE -> showDeleteConfirm(item.type)

                ChatOption.Type.NOTICE -> {
                    setFragmentResult(CHAT_OPTION_DIALOG_RESULT, Bundle().apply { putBoolean(NOTICE,true) })
                }
                ChatOption.Type.COPY_TEXT,ChatOption.Type.COPY_LINK -> {
                    setFragmentResult(CHAT_OPTION_DIALOG_RESULT, Bundle().apply { putBoolean(COPY,true) })
                }
                ChatOption.Type.EXPORT_EMAIL -> {
                    // EXPORT_EMAIL, REPLY and SAVE also carry the message's ROOM_CHAT_SRNO; NOTICE
                    // and COPY send only their flag.
                    setFragmentResult(CHAT_OPTION_DIALOG_RESULT, Bundle().apply { putBoolean(EXPORT_EMAIL,true);putString(ROOM_CHAT_SRNO, viewModel.roomChatSrno) })
                }
                ChatOption.Type.REPLY -> {
                    setFragmentResult(CHAT_OPTION_DIALOG_RESULT, Bundle().apply { putBoolean(REPLY,true);putString(ROOM_CHAT_SRNO, viewModel.roomChatSrno) })
                }
                ChatOption.Type.SAVE -> {
                    setFragmentResult(CHAT_OPTION_DIALOG_RESULT, Bundle().apply { putBoolean(SAVE,true);putString(ROOM_CHAT_SRNO, viewModel.roomChatSrno) })
                }
            }
            dismiss()
        } catch ( e : Exception) {
            printLog(tagName = "ChattingOptionDialog Click Error : ", message = e.message, level = "SG2")
        }
    }

    private fun handleReactionClick(item: ReactionDisplay) {
        viewModel.updateReaction(item)
    }

    private fun initData() {
        // Reaction items are requested only when the reaction row will be shown, while the option
        // items are always built.
        if (viewModel.isReactionVisible()) {
            viewModel.getReactionItems()
        }
        viewModel.makeItems()
    }


    private fun initView() {
        if (viewModel.isReactionVisible()) {
            binding.apply {
                rvReactions.adapter = reactionAdapter
                // checkLayoutParams is asked about each child's params before it is added. This
                // override rewrites the width to the list's current width divided by spanCount,
                // then returns true so the params are kept as they are.
                rvReactions.layoutManager = object: LinearLayoutManager(requireContext(),) {

                    // Each reaction item takes an equal share of the list width
                    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                        val width = binding.rvReactions.width / spanCount
                        lp?.width = width
                        return true
                    }
                }.apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                rvReactions.show()
                binding.dividerLine.show()
            }
        } else {
            binding.rvReactions.hide()
            binding.dividerLine.hide()
        }
        // Reaction setup runs only in the visible branch, but the options list gets its adapter in
        // every case.
        binding.rvOptions.adapter = optionAdapter
    }

    private fun initObservers() {
        repeatOnStarted {
            viewModel.viewState.makeOptions.collect {
                // Each emission is copied into a new list, so submitList always gets a fresh
                // instance to diff against the current one.
                optionAdapter.submitList(it.toMutableList())
            }
        }
        repeatOnStarted {
            viewModel.viewState.makeReactions.collect {
                reactionAdapter.submitList(it.toMutableList())
            }
        }
        collectSideEffect(viewModel.sideEffect) {
            when (it) {
                is ChatOptionSideEffect.Loading -> binding.progress.show()
                is ChatOptionSideEffect.Complete -> binding.progress.hide()
                is ChatOptionSideEffect.Close -> {
                    // Clears any loading indicator left by an earlier Loading effect before the
                    // dialog closes.
                    if(binding.progress.isVisible()) {
                        binding.progress.hide()
                    }
                    dismiss()
                }
            }
        }
        viewModel.observingGlobalErrorMessage()
    }

    /**
     * The dialog closes whenever its host pauses, so it never comes back after the app returns.
     * The state-loss variant avoids an IllegalStateException if the dismiss commits after state
     * has been saved.
     */
    override fun onPause() {
        super.onPause()
        dismissAllowingStateLoss()
    }

    /**
     * initData runs first so the view model already knows whether reactions are visible when
     * initView and the observers set up the lists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initView()
        initObservers()
    }
    /**
     * Handles only ERASE and DELETE; any other type does nothing. ERASE posts IS_ALL_DELETE false
     * with strings CHAT_A_074 and CHAT_A_076, and DELETE posts true with CHAT_A_075 and
     * CHAT_A_077. It does not dismiss; handleOptionClick does that after it returns.
     */
    fun showDeleteConfirm(type: ChatOption.Type) {
        if(type in listOf(ChatOption.Type.ERASE,ChatOption.Type.DELETE)) {
            val title = if( type == ChatOption.Type.ERASE) getString(R.string.CHAT_A_074)
                else getString(R.string.CHAT_A_075)
            val message = if(type == ChatOption.Type.ERASE) getString(R.string.CHAT_A_076)
                else getString(R.string.CHAT_A_077)
            setFragmentResult(
                CHAT_OPTION_DIALOG_RESULT,
                Bundle().apply {
                    putBoolean(IS_DELETE,true)
                    putBoolean(IS_ALL_DELETE,  type == ChatOption.Type.DELETE)
                    putString(DELETE_TITLE, title)
                    putString(DELETE_MESSAGE, message)
                    putString(ROOM_CHAT_SRNO, viewModel.roomChatSrno)
                }
            )
        }
    }

}
