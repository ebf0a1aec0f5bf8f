/*
 * Backs the option sheet shown for a single chat message: it reads the message's attributes from
 * the SavedStateHandle once, builds the reaction emoji row and the list of actions, and emits both
 * through ChatOptionStateImpl. getReactionItems and makeItems each launch a coroutine and emit one
 * list; makeItems picks entries by roomKind, then msgGb, then feature flags from the lazily loaded
 * FUNC_DEPLOY_LIST. updateReaction posts or deletes the user's reaction through a use case. It
 * reports the request's progress as Loading, Close and Complete events on a channel that the
 * screen collects through sideEffect.
 */
package com.brilalin.bizplay.collabo.chatting.viewmodel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.remote.dto.chat.RequestActDeleteChatReactionEmoji
import com.data.remote.dto.chat.RequestActPostChatReactionEmoji
import com.domain.usecase.BaseUseCase
import com.domain.usecase.chat.DeleteChatReactionEmojiUseCase
import com.domain.usecase.chat.PostChatReactionEmojiUseCase
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.chatting.model.ChatEmoji
import com.brilalin.bizplay.collabo.chatting.model.ChatOption
import com.brilalin.bizplay.collabo.chatting.model.ChatOptionSideEffect
import com.brilalin.bizplay.collabo.chatting.model.ChatOptionState
import com.brilalin.bizplay.collabo.chatting.model.ChatOptionStateImpl
import com.brilalin.bizplay.collabo.chatting.model.ReactionDisplay
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.conf.Conf
import core.data.model.ResponseErrorException
import core.data.pref.BizPref
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChattingOptionViewModel @Inject constructor(
    private val postChatReactionEmojiUseCase: PostChatReactionEmojiUseCase,
    private val deleteChatReactionEmojiUseCase: DeleteChatReactionEmojiUseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val stateHandle: SavedStateHandle,
    @ApplicationContext
    private val context: Context,
) : BaseViewModel() {

    /**
     * Loaded on first access only, by isReactionVisible or makeItems, and then reused for every
     * later check in this instance.
     */
    private val funcDeployList: FUNC_DEPLOY_LIST by lazy { getFuncDeployListUseCase.invoke() }

    /**
     * Each navigation argument missing from the handle falls back to an empty string, false or an
     * empty list, so construction never fails. An empty vcSrno is handled like "0" in most
     * branches of makeItems.
     */
    val roomSrno: String = stateHandle.get<String>("ROOM_SRNO") ?: ""
    val roomChatSrno: String = stateHandle.get<String>("ROOM_CHAT_SRNO") ?: ""
    val msgGb: String = stateHandle.get<String>("MSG_GB") ?: ""
    private val bombYn: String = stateHandle.get<String>("BOMB_YN") ?: ""
    private val reactionRec: List<ReactionDisplay> = stateHandle.get<List<ReactionDisplay>>("REACTION_REC") ?: emptyList()
    private val rgsnDttm: String = stateHandle.get<String>("RGSN_DTTM") ?: ""
    private val vcSrno: String = stateHandle.get<String>("VC_SRNO") ?: ""

    /**
     * A missing IS_REMOVABLE means false, which hides ERASE and DELETE everywhere. A missing
     * IS_SEND means false, which hides DELETE on its own.
     */
    private val roomKind: String = stateHandle.get<String>("ROOM_KIND") ?: ""
    private val isSend: Boolean = stateHandle.get<Boolean>("IS_SEND") ?: false
    private val isBombMode: Boolean = stateHandle.get<Boolean>("IS_BOMB_MODE") ?: false
    private val isRemovable: Boolean = stateHandle.get<Boolean>("IS_REMOVABLE") ?: false
    private val hasMessage: Boolean = stateHandle.get<Boolean>("HAS_MESSAGE") ?: false
    /**
     * When this list is empty, isReactionVisible returns false and getReactionItems emits an empty
     * list.
     */
    private val emojiList: List<ChatEmoji> = stateHandle.get<List<ChatEmoji>>("EMOJI_LIST")?: emptyList()

    /**
     * The mutable implementation stays private. Callers see it only through the ChatOptionState
     * type, so emitting is left to this class.
     */
    private val viewStateImpl: ChatOptionStateImpl = ChatOptionStateImpl()
    val viewState: ChatOptionState
        get() = viewStateImpl

    /**
     * A Channel created with no arguments is a rendezvous channel: send suspends until a collector
     * takes the event. For that reason every send below is wrapped in its own
     * viewModelScope.launch.
     */
    private val sideEffectChannel: Channel<ChatOptionSideEffect> = Channel()
    /**
     * receiveAsFlow hands each event to a single collector, so two collectors would split the
     * events between them rather than both receive every one.
     */
    private val sideEffectFlow = sideEffectChannel.receiveAsFlow()
    val sideEffect: Flow<ChatOptionSideEffect>
        get() = sideEffectFlow

    /**
     * Builds one unselected entry with count 0 per available emoji, then marks as selected the
     * emoji named by the first selected entry in reactionRec. For example, codes [a, b, c] with
     * reactionRec selecting b give [a:false, b:true, c:false].
     */
    fun getReactionItems() {
        viewModelScope.launch {
            val originalList = arrayListOf<ReactionDisplay>()

            emojiList.forEach {
                originalList.add(ReactionDisplay(it.code, it.path, 0, false))
            }

            // Only the first record with select set is used. If its code is not in emojiList,
            // indexOfFirst returns -1 and nothing is marked.
            reactionRec
                .asSequence()
                .firstOrNull { it.select }
                ?.also { select ->
                    val index: Int = originalList.indexOfFirst { it.emojiCode == select.emojiCode }
                    if (index >= 0 && originalList.size > index) {
                        originalList[index] = originalList[index].copy(select = true)
                    }
                }
            // emit is a suspend call, which is why the whole build runs inside launch.
            viewStateImpl.makeReactions.emit(originalList)
        }
    }

    fun isReactionVisible(): Boolean {
        // All four conditions must hold. bombYn must be exactly "N", so the empty default hides
        // reactions, and msgGb "X" always hides them.
        return (msgGb != "X" && bombYn == "N") && funcDeployList.CHAT_REACTION.isNotNullOrEmpty() && emojiList.isNotNullOrEmpty()
    }

    fun makeItems() {
        viewModelScope.launch {
            val chatDeploy = funcDeployList.CHAT_DEPLOY.isNotNullOrEmpty()

            val chatReply = funcDeployList.CHAT_REPLY.isNotNullOrEmpty()

            val hideChatForward = funcDeployList.HIDE_CHAT_FORWARD

            // Forwarding is allowed unless HIDE_CHAT_FORWARD holds a non-empty value. A null or
            // empty value leaves it on.
            val chatForwardBoolean = !(hideChatForward != null && hideChatForward.isNotEmpty())

            // Lets DELETE ignore the three-minute check when enabled. It is forced to false for
            // msgGb "X".
            val chatAllDeleteAlways = funcDeployList.CHAT_ALL_DELETE_ALWAYS.isNotNullOrEmpty() && msgGb != "X"

            val mobileCopyPrevent = funcDeployList.MOBILE_COPY_PREVENT

            // Copy entries are allowed unless MOBILE_COPY_PREVENT holds a non-empty value.
            val chatCopyBoolean = !(mobileCopyPrevent != null && mobileCopyPrevent.isNotEmpty())

            val emailExport = funcDeployList.EMAIL_EXPORT.isNotNullOrEmpty()

            val notice = funcDeployList.CHAT_NOTICE.isNotNullOrEmpty()

            // The order of the add calls below is the order the options are emitted in.
            val expertList = arrayListOf<ChatOption>()

            // roomKind "A" bypasses every msgGb branch: at most one ERASE entry, built inline with
            // the same label and icon that createOption(ERASE) uses.
            if (roomKind == "A") {
                if(isRemovable){
                    ChatOption(
                        type = ChatOption.Type.ERASE,
                        value = context.getString(R.string.CHAT_A_072),
                        icon = R.drawable.chat_setting_icon_erase
                    ).also { expertList.add(it) }
                }

            } else {
                // Any msgGb other than "S", "X", "E", "F", "G" or "I" falls to the else branch,
                // including "R" and the empty default.
                when (msgGb) {
                    "S" -> {
                        if (chatDeploy && !isBombMode && chatReply && bombYn != "Y") {
                            expertList.add(createOption(ChatOption.Type.REPLY))
                        }
                        if (notice && bombYn != "Y") {
                            // This nesting adds READ only when vcSrno is "0" or empty; any other
                            // value skips it. The same pattern recurs below for COPY_TEXT and
                            // NOTICE.
                            if (vcSrno != "0") {
                                if (vcSrno.isEmpty()) {
                                    expertList.add(createOption(ChatOption.Type.READ))
                                }
                            } else {
                                expertList.add(createOption(ChatOption.Type.READ))
                            }
                        }

                        // SAVE is the only entry the "S" branch adds with no condition.
                        expertList.add(createOption(ChatOption.Type.SAVE))

                        if (chatDeploy && isRemovable) {
                            expertList.add(createOption(ChatOption.Type.ERASE))
                            // DELETE needs isSend and either FormatUtil.isAfterMinutes(rgsnDttm,
                            // 3) returning false or chatAllDeleteAlways. With isSend true and the
                            // check returning true, DELETE appears only if CHAT_ALL_DELETE_ALWAYS
                            // is deployed.
                            if (isSend && (!FormatUtil.isAfterMinutes(rgsnDttm, 3) || chatAllDeleteAlways)) {
                                expertList.add(createOption(ChatOption.Type.DELETE))
                            }
                        }
                    }

                    "X" -> {
                        // For "X", only READ and ERASE can appear, never DELETE, and both need
                        // CHAT_DEPLOY.
                        if (chatDeploy) {
                            expertList.add(createOption(ChatOption.Type.READ))
                            if (isRemovable) {
                                expertList.add(createOption(ChatOption.Type.ERASE))
                            }
                        }
                    }

                    "E" -> {
                        // return@launch leaves the coroutine before the emit at the end, so with
                        // CHAT_DEPLOY off nothing is emitted at all for this call, not even an
                        // empty list. The "F", "G", "I" branch does the same.
                        if (!chatDeploy){
                            return@launch
                        }
                        // COPY_TEXT needs message text, copying allowed, and vcSrno "0" or empty.
                        if (hasMessage && chatCopyBoolean) {
                            if (vcSrno != "0") {
                                if (vcSrno.isEmpty()) {
                                    expertList.add(createOption(ChatOption.Type.COPY_TEXT))
                                }
                            } else {
                                expertList.add(createOption(ChatOption.Type.COPY_TEXT))
                            }

                        }

                        expertList.add(createOption(ChatOption.Type.READ))

                        if (!isBombMode && chatReply && bombYn != "Y") {
                            expertList.add(createOption(ChatOption.Type.REPLY))

                        }
                        if (isRemovable) {
                            expertList.add(createOption(ChatOption.Type.ERASE))
                            if (isSend && (!FormatUtil.isAfterMinutes(rgsnDttm, 3) || chatAllDeleteAlways)) {
                                expertList.add(createOption(ChatOption.Type.DELETE))
                            }
                        }

                    }

                    "F", "G", "I" -> {
                        if (!chatDeploy){
                            return@launch
                        }
                        // Built inline with the same string and icon as createOption(READ).
                        ChatOption(
                            type = ChatOption.Type.READ,
                            value = context.getString(R.string.CHAT_A_070),
                            icon = R.drawable.chat_setting_icon_read
                        ).also { expertList.add(it) }

                        if (!isBombMode && chatReply && bombYn != "Y") {
                            expertList.add(createOption(ChatOption.Type.REPLY))
                        }
                        if (bombYn != "Y" && msgGb != "R" && chatForwardBoolean) {
                            expertList.add(createOption(ChatOption.Type.FORWARD))
                        }
                        if (isRemovable) {
                            expertList.add(createOption(ChatOption.Type.ERASE))
                            if (isSend && (!FormatUtil.isAfterMinutes(rgsnDttm, 3) || chatAllDeleteAlways)) {
                                expertList.add(createOption(ChatOption.Type.DELETE))
                            }
                        }

                        if (emailExport) {
                            expertList.add(createOption(ChatOption.Type.EXPORT_EMAIL))
                        }
                    }

                    else -> {
                        // Copy entries depend on vcSrno. Any value other than "0" and empty gives
                        // COPY_LINK, unless the Conf switch returns true, in which case no copy
                        // entry is added. "0" or empty gives COPY_TEXT.
                        if (chatCopyBoolean) { //모바일 카피 금지 해제 시
                            if (vcSrno != "0") {
                                if (vcSrno.isNotEmpty()) {
                                    if (!Conf.isEnableKTBizMeet()) {
                                        expertList.add(createOption(ChatOption.Type.COPY_LINK))
                                    }
                                } else {
                                    expertList.add(createOption(ChatOption.Type.COPY_TEXT))
                                }
                            } else {
                                expertList.add(createOption(ChatOption.Type.COPY_TEXT))
                            }
                        }
                        if (notice && bombYn != "Y") {
                            if (vcSrno != "0") {
                                if (vcSrno.isEmpty()) {
                                    expertList.add(createOption(ChatOption.Type.NOTICE))
                                }
                            } else {
                                expertList.add(createOption(ChatOption.Type.NOTICE))
                            }
                        }
                        if (!isBombMode && chatReply && bombYn != "Y") {
                            expertList.add(createOption(ChatOption.Type.REPLY))
                        }
                        // Here CHAT_DEPLOY gates only READ, FORWARD, ERASE and DELETE. Unlike "E"
                        // and "F"/"G"/"I", the list is still emitted when it is off, keeping any
                        // copy, notice, reply and email entries.
                        if (chatDeploy) {
                            expertList.add(createOption(ChatOption.Type.READ))
                            // Forward is hidden for msgGb "R" and when vcSrno is anything other
                            // than "0" or empty.
                            if (bombYn != "Y" && msgGb != "R") {
                                if (vcSrno == "0" || vcSrno.isEmpty()) {
                                    if (chatForwardBoolean) {
                                        expertList.add(createOption(ChatOption.Type.FORWARD))
                                    }
                                }
                            }
                            if (isRemovable) {
                                expertList.add(createOption(ChatOption.Type.ERASE))
                                if ((isSend && msgGb != "X") && (!FormatUtil.isAfterMinutes(rgsnDttm, 3) || chatAllDeleteAlways)) {
                                    expertList.add(createOption(ChatOption.Type.DELETE))
                                }
                            }
                        }
                        if (emailExport) {
                            expertList.add(createOption(ChatOption.Type.EXPORT_EMAIL))
                        }
                    }
                }
            }

            // May emit an empty list, for example for roomKind "A" when isRemovable is false.
            viewStateImpl.makeOptions.emit(expertList)
        }
    }

    /**
     * Maps each option type to its label string resource and icon. Because this when is used as an
     * expression with no else, it must cover every ChatOption.Type constant, so adding a type
     * requires a branch here.
     */
    private fun createOption(type: ChatOption.Type): ChatOption{
       return when(type){
            ChatOption.Type.COPY_TEXT -> {
                ChatOption(
                    type = type,
                    value = context.getString(R.string.CHAT_A_069),
                    icon = R.drawable.chat_setting_icon_copy
                )
            }

           ChatOption.Type.COPY_LINK -> {
               ChatOption(
                   type = type,
                   value = context.getString(R.string.COMM_A_030),
                   icon = R.drawable.ic_040
               )
           }

           ChatOption.Type.NOTICE -> {
               ChatOption(
                   type = type,
                   value = context.getString(R.string.CHAT_A_129),
                   icon = R.drawable.chat_setting_icon_notice
               )
           }

           ChatOption.Type.REPLY -> {
               ChatOption(
                   type = type,
                   value = context.getString(R.string.CHAT_A_157),
                   icon = R.drawable.chat_setting_icon_reply
               )
           }

           ChatOption.Type.READ -> {
               ChatOption(
                   type = type,
                   value = context.getString(R.string.CHAT_A_070),
                   icon = R.drawable.chat_setting_icon_read
               )
           }

           ChatOption.Type.ERASE -> {
               ChatOption(
                   type = type,
                   value = context.getString(R.string.CHAT_A_072),
                   icon = R.drawable.chat_setting_icon_erase
               )
           }

           ChatOption.Type.DELETE -> {
               ChatOption(
                   type = type,
                   value = context.getString(R.string.CHAT_A_073),
                   icon = R.drawable.chat_setting_icon_delete
               )
           }

           ChatOption.Type.FORWARD -> {
               ChatOption(
                   type = type,
                   value = context.getString(R.string.CHAT_A_125),
                   icon = R.drawable.ic_081,
               )
           }

           ChatOption.Type.EXPORT_EMAIL -> {
               ChatOption(
                   type = type,
                   value = context.getString(R.string.POSTDETAIL_A_126),
                   icon = R.drawable.ic_008
               )
           }

           ChatOption.Type.SAVE -> {
               ChatOption(
                   type = type,
                   value = context.getString(R.string.CATEGORY_A_007),
                   icon = R.drawable.ic_086
               )
           }
        }
    }

    /**
     * Toggles the user's reaction: an item that is already selected is removed, and any other item
     * is posted.
     */
    fun updateReaction(selectedItem: ReactionDisplay) {
        if (selectedItem.select) {
            deleteReaction(selectedItem)
        }else{
            postReaction(selectedItem)
        }
    }

    /**
     * The delete request carries only the user id, the stored RGSN_DTTM preference and the room
     * and chat numbers. No emoji code is sent, so it targets the user's reaction on this message
     * as a whole.
     */
    private fun deleteReaction(selectedItem: ReactionDisplay) {
        deleteChatReactionEmojiUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED
            ,scope = viewModelScope
            ,params =
            RequestActDeleteChatReactionEmoji(
                BizPref.Config.getUserId(context)
                ,BizPref.Config.getRGSN_DTTM(context)
                ,roomSrno = roomSrno
                ,roomChatSrno = roomChatSrno
            )
            ,onStart = {
                viewModelScope.launch {
                    // Loading is sent when the call starts, Close on success and Complete at the
                    // end. Each send runs in its own coroutine, so sends that are suspended in the
                    // same moment are not guaranteed to arrive in that order.
                    sideEffectChannel.send(ChatOptionSideEffect.Loading)
                }
            }
            // response is passed through unchanged
            ,mapper = { it }
            ,onSuccess = {
                viewModelScope.launch {
                    sideEffectChannel.send(ChatOptionSideEffect.Close)
                }
            }
            ,onError = {
                if (it is ResponseErrorException) {
                    // Only ResponseErrorException is reported, through the global error message.
                    // Any other error sends no event from this callback.
                    setGlobalErrorMessage(it.isResponseError)
                }
            }
            ,onComplete = {
                viewModelScope.launch {
                    sideEffectChannel.send(ChatOptionSideEffect.Complete)
                }
            }
        )
    }

    /**
     * Mirrors deleteReaction with the same launch policy and the same callback events, but adds
     * the chosen emoji's code to the request.
     */
    private fun postReaction(selectedItem: ReactionDisplay) {
        postChatReactionEmojiUseCase.execute(
            launchPolicy = BaseUseCase.LaunchPolicy.RUN_EXIST_JOB_IF_LAUNCHED
            ,scope = viewModelScope
            ,params =
            RequestActPostChatReactionEmoji(
                BizPref.Config.getUserId(context)
                ,BizPref.Config.getRGSN_DTTM(context)
                ,roomSrno = roomSrno
                ,roomChatSrno = roomChatSrno
                ,emojiCode = selectedItem.emojiCode
            )
            ,onStart = {
                viewModelScope.launch {
                    sideEffectChannel.send(ChatOptionSideEffect.Loading)
                }
            }
            // response is passed through unchanged
            ,mapper = { it }
            ,onSuccess = {
                viewModelScope.launch {
                    // The sheet is asked to close only on success. After a failure, only Complete
                    // follows.
                    sideEffectChannel.send(ChatOptionSideEffect.Close)
                }
            }
            ,onError = {
                if (it is ResponseErrorException) {
                    setGlobalErrorMessage(it.isResponseError)
                }
            }
            ,onComplete = {
                viewModelScope.launch {
                    sideEffectChannel.send(ChatOptionSideEffect.Complete)
                }
            }
        )
    }
}
