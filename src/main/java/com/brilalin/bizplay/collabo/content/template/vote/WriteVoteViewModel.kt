/*
 * Holds the vote being written as LiveData fields seeded from the saved-state arguments, plus a
 * private mutable item list that each edit changes before a copy is published to voteItemList. Row
 * edits go through index-checked methods, and most of them call publishItems, so the list and the
 * upload button move together; typing only refreshes the button. registerVotePost checks the
 * deadline, uploads device images one at a time, then sends an update or a create request on the
 * IO dispatcher and reports Loading, Success or Error. saveTemporaryReady writes the same fields
 * out as draft JSON.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brilalin.bizplay.collabo.adapter.item.PostOpenType
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.template.vote.base.BaseViewModel2
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoteC001
import com.brilalin.bizplay.collabo.content.template.vote.dto.RequestFlowVoteU001
import com.brilalin.bizplay.collabo.content.template.vote.dto.VoteOptionGroup
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteType
import com.brilalin.bizplay.collabo.content.template.vote.repository.VoteRepository
import com.brilalin.bizplay.collabo.file.repository.FileUploadRepository
import com.brilalin.bizplay.collabo.comm.util.FormatUtil
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import com.domain.usecase.user.GetBuyR001UseCase
import core.data.pref.BizPref
import core.domain.di.Dispatcher
import core.domain.di.FlowDispatcher
import core.domain.usecase.GetFuncDeployListUseCase
import core.domain.usecase.SetFuncDeployListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * State of the vote write screen. A vote is written new, copied into other projects
 * (PRJ_COLABO_REC present), restored from a draft (TEMPORARY_ITEM) or edited (PostVoteItem).
 */
@HiltViewModel
class WriteVoteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val voteRepository: VoteRepository,
    private val fileUploadRepository: FileUploadRepository,
    private val getBuyR001UseCase: GetBuyR001UseCase,
    private val getFuncDeployListUseCase: GetFuncDeployListUseCase,
    private val setFuncDeployListUseCase: SetFuncDeployListUseCase,
    @ApplicationContext private val context: Context,
    @Dispatcher(flowDispatcher = FlowDispatcher.IO) private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel2<WriteVoteState, WriteVoteEvent>() {

    /**
     * Holds the deploy list as the use case returned it when this ViewModel was built.
     */
    val funcDeployList: StateFlow<FUNC_DEPLOY_LIST> = MutableStateFlow(getFuncDeployListUseCase())

    /**
     * Present when a posted vote is opened; together with isCopyMode it decides between update and
     * create in registerVotePost.
     */
    val postVoteItem: PostVoteItem? = savedStateHandle.get<PostVoteItem>("PostVoteItem")

    /**
     * A draft is turned into a PostVoteItem so drafts and posted votes share the seeding code
     * below; a draft wins over postVoteItem in sourceItem.
     */
    val temporaryVoteItem: PostVoteItem? = savedStateHandle.get<TemporaryPost>("TEMPORARY_ITEM")?.let { PostVoteItem.of(it) }

    val postOpenType: PostOpenType? = savedStateHandle.get<PostOpenType>("PostOpenType")

    /**
     * Target projects for a copy; empty when the key is absent, and sent as prjRec in the create
     * request.
     */
    private val prjColaboRec: List<String> = savedStateHandle.get<ArrayList<String>>("PRJ_COLABO_REC").orEmpty()

    /**
     * Copy mode depends only on the key being present, so an empty project list still counts as a
     * copy.
     */
    val isCopyMode: Boolean = savedStateHandle.contains("PRJ_COLABO_REC")

    /**
     * An explicit COLABO_SRNO wins, then the draft's, then the posted vote's, else empty; a copy
     * still sends an empty colaboSrno when creating.
     */
    val colaboSrno: String = savedStateHandle.get<String>("COLABO_SRNO")
        ?: temporaryVoteItem?.colaboSrno ?: postVoteItem?.colaboSrno ?: ""

    /** The vote's source when editing or restoring; a copy starts from the copied vote. */
    private val sourceItem: PostVoteItem? = temporaryVoteItem ?: postVoteItem

    /** Items of a posted vote that already has votes cannot be changed, except in a copy. */
    val isEnableView: Boolean = postVoteItem == null || isCopyMode || postVoteItem.totalCount.ifEmpty { "0" } == "0"

    val voteTitle = MutableLiveData(sourceItem?.title ?: "")
    val voteDescription = MutableLiveData(sourceItem?.description ?: "")
    /**
     * A missing or non-numeric type falls back to TEXT's value before the lookup, for example "x"
     * becomes null and then VoteType.TEXT.value.
     */
    val voteType = MutableLiveData(VoteType.getByType(sourceItem?.voteType?.toIntOrNull() ?: VoteType.TEXT.value))
    val voteEndDate = MutableLiveData(sourceItem?.deadline ?: "")
    /**
     * These four option flags come from the source vote through option().
     */
    val voteMultipleChoice = MutableLiveData(option(sourceItem?.multipleYn))
    val voteAnonymous = MutableLiveData(option(sourceItem?.anonymousYn))
    val voteAddFree = MutableLiveData(option(sourceItem?.anyoneYn))
    val voteShowOnlyMe = MutableLiveData(option(sourceItem?.privateYn))
    /**
     * Only an exact AFTER_END match selects it; any other or missing value shows results in real
     * time.
     */
    val voteResultOpenType = MutableLiveData(
        if (sourceItem?.resultOpenType == ResultOpenType.AFTER_END.value) ResultOpenType.AFTER_END else ResultOpenType.REAL_TIME
    )
    val uploadEnable = MutableLiveData(false)
    /**
     * An empty or missing range type falls back to "A", the same default used when saving and
     * registering.
     */
    val openType = MutableLiveData(postOpenType?.rangeType?.ifEmpty { null } ?: "A")
    /**
     * The keyboard opens at start only when there is no source vote to show.
     */
    val showKeyboard = MutableLiveData(sourceItem == null)
    /**
     * The draft's vote number goes out with the create request; it is empty when there is no
     * draft.
     */
    val temporarySrno = MutableLiveData(temporaryVoteItem?.voteSrno ?: "")

    /**
     * Source rows are copied with isEnable taken from isEnableView, so a vote that already has
     * votes opens with locked rows. With no source, the list starts with two empty rows, matching
     * the two filled rows the upload button needs.
     */
    private val items: MutableList<VoteItem> = sourceItem?.voteListRec
        ?.map { it.copy(isEnable = isEnableView) }?.toMutableList()
        ?: mutableListOf(VoteItem(), VoteItem())
    /**
     * Published as a snapshot, so later changes to items show only when publishItems or
     * uploadImages pushes a new list.
     */
    val voteItemList = MutableLiveData<List<VoteItem>>(items.toList())

    /**
     * Read-only view of the state held by BaseViewModel2, fed by the WriteVoteState calls below.
     */
    val writeVoteState: LiveData<WriteVoteState> get() = getState()

    /** True once anything has been entered, so leaving the screen asks first. */
    val isWritingVote: Boolean
        get() = !voteTitle.value.isNullOrBlank() || !voteDescription.value.isNullOrBlank() ||
                items.any { it.content.isNotBlank() || it.imageUri.isNotBlank() }

    init {
        // Runs after every field above is initialised, because it reads voteTitle and items; a
        // draft with a title and two filled rows starts with upload enabled.
        onChangedUploadButtonEnable()
    }

    /**
     * Any value other than CHECK's maps to UNCHECK.
     */
    private fun option(yn: String?) = if (yn == VoteOption.CHECK.value) VoteOption.CHECK else VoteOption.UNCHECK

    /**
     * Each structural edit ends here: it pushes a fresh copy of items and recomputes the upload
     * button, keeping the two in step.
     */
    private fun publishItems() {
        voteItemList.value = items.toList()
        onChangedUploadButtonEnable()
    }

    /** Registration needs a title and at least two filled items. */
    fun onChangedUploadButtonEnable() {
        // Counts non-blank rows. Title "Lunch" with rows "A", " " and "B" counts 2 and enables
        // upload; a blank title disables it whatever the rows hold.
        uploadEnable.value = !voteTitle.value.isNullOrBlank() && items.count { it.content.isNotBlank() } >= 2
    }

    fun setShowKeyboard(show: Boolean) {
        showKeyboard.value = show
    }

    fun addVoteItem() {
        items.add(VoteItem())
        publishItems()
    }

    fun onItemRemove(position: Int) {
        // An out-of-range position is ignored rather than throwing IndexOutOfBoundsException.
        if (position !in items.indices) return
        items.removeAt(position)
        publishItems()
    }

    fun onItemMove(from: Int, to: Int): Boolean {
        // Swaps the two rows instead of shifting the ones between them: from 0 to 2 on A, B, C
        // gives C, B, A; a refused move returns false and publishes nothing.
        if (from !in items.indices || to !in items.indices) return false
        Collections.swap(items, from, to)
        publishItems()
        return true
    }

    /** Typing only updates the stored text; the list is not resubmitted, so the cursor stays. */
    fun onTextChanged(afterText: String, position: Int) {
        if (position !in items.indices) return
        // Rows are replaced with copies rather than changed in place, so earlier published
        // snapshots keep their old values.
        items[position] = items[position].copy(content = afterText)
        onChangedUploadButtonEnable()
    }

    fun setImageUri(position: Int, uri: String) {
        if (position !in items.indices) return
        // A newly picked image clears atchSrno, which is what makes uploadImages treat it as a
        // device file to upload.
        items[position] = items[position].copy(imageUri = uri, atchSrno = "")
        publishItems()
    }

    fun removeImage(position: Int) {
        if (position !in items.indices) return
        // Clearing both fields means neither the old path nor its attachment number is saved or
        // sent.
        items[position] = items[position].copy(imageUri = "", atchSrno = "")
        publishItems()
    }

    fun setVoteItemDate(date: String, position: Int) {
        if (position !in items.indices) return
        // On a date vote, the row's text holds the date string itself.
        items[position] = items[position].copy(content = date)
        publishItems()
    }

    fun onClickTextType() = requestVoteType(VoteType.TEXT)

    fun onClickDateType() = requestVoteType(VoteType.DATE)

    /** Switching type drops the entered items, so it is confirmed first when any exist. */
    private fun requestVoteType(type: VoteType) {
        // Choosing the current type again, or any type while rows are locked, does nothing.
        if (voteType.value == type || !isEnableView) return
        if (items.any { it.content.isNotBlank() || it.imageUri.isNotBlank() }) {
            // Only raises the event; nothing changes until changeVoteType is called.
            WriteVoteEvent.ChangeVoteType.call()
        } else {
            changeVoteType()
        }
    }

    fun changeVoteType() {
        // Flips rather than taking a target: DATE becomes TEXT, and any other value becomes DATE.
        voteType.value = if (voteType.value == VoteType.DATE) VoteType.TEXT else VoteType.DATE
        // Old rows are discarded and two empty rows restore the starting shape.
        items.clear()
        items.add(VoteItem())
        items.add(VoteItem())
        publishItems()
    }

    fun onPostOpenTypeClick() {
        WriteVoteEvent.ShowPostOpenSettingBottomDialog.call()
    }

    fun onClickRealTime() {
        voteResultOpenType.value = ResultOpenType.REAL_TIME
    }

    fun onClickAfterEnd() {
        voteResultOpenType.value = ResultOpenType.AFTER_END
    }

    /**
     * Null LiveData values fall back to an empty deadline, UNCHECK and REAL_TIME before their
     * string values are taken; the draft and both requests share this.
     */
    private fun optionGroup() = VoteOptionGroup(
        deadLine = voteEndDate.value ?: "",
        multipleYn = (voteMultipleChoice.value ?: VoteOption.UNCHECK).value,
        anonymousYn = (voteAnonymous.value ?: VoteOption.UNCHECK).value,
        anyoneYn = (voteAddFree.value ?: VoteOption.UNCHECK).value,
        privateYn = (voteShowOnlyMe.value ?: VoteOption.UNCHECK).value,
        resultOpenType = (voteResultOpenType.value ?: ResultOpenType.REAL_TIME).value
    )

    /** The draft body in the form PostVoteItem.of(TemporaryPost) reads back. */
    fun saveTemporaryReady(): JSONObject = JSONObject().apply {
        val group = optionGroup()
        put("TITLE", voteTitle.value ?: "")
        put("DESCRIPTION", voteDescription.value ?: "")
        put("VOTE_TYPE", (voteType.value ?: VoteType.TEXT).value)
        put("RANGE_TYPE", openType.value ?: "A")
        put("VOTE_LIST_REC", JSONArray().apply {
            // Every row is saved, blank ones included, with OTPT_SQNC set to the row's index to
            // record the order.
            items.forEachIndexed { index, item ->
                put(JSONObject().apply {
                    put("CONTENTS", item.content)
                    put("IMAGE", item.imageUri)
                    put("ATCH_SRNO", item.atchSrno)
                    put("OTPT_SQNC", index)
                })
            }
        })
        put("VOTE_OPTION_GROUP", JSONObject().apply {
            put("DEADLINE", group.deadLine)
            put("MULTIPLE_YN", group.multipleYn)
            put("ANONYMOUS_YN", group.anonymousYn)
            put("ANYONE_YN", group.anyoneYn)
            put("PRIVATE_YN", group.privateYn)
            put("RESULT_OPEN_TYPE", group.resultOpenType)
        })
    }

    /**
     * Uploads the images picked on the device, then creates the vote, or updates it when an
     * existing vote is edited. An end date already past fails with "DEADLINE".
     */
    fun registerVotePost() {
        val deadline = voteEndDate.value ?: ""
        if (deadline.isNotBlank()) {
            // The current yyyyMMddHHmm time is cut to the deadline's length so both compare at the
            // same precision. An 8-digit deadline is compared with the first 8 digits of now, so a
            // deadline on today's date still passes, because the test is strictly less.
            val now = FormatUtil.getNowTime_yyyyMMddHHmm().take(deadline.length)
            // A deadline that is not all digits skips this check and goes on to registration.
            if (deadline.toBigIntegerOrNull() != null && deadline.toBigInteger() < now.toBigInteger()) {
                WriteVoteState.Error("DEADLINE").call()
                return
            }
        }
        // The deadline check runs before the coroutine starts, so a past deadline never shows the
        // loading state.
        viewModelScope.launch {
            WriteVoteState.Loading(true).call()
            try {
                // Uploads come first and rewrite items, so the requests below carry server paths
                // and attachment numbers. A failed upload throws, and no request is sent.
                uploadImages()
                val userId = BizPref.Config.getUserId(context)
                val rgsnDttm = BizPref.Config.getRGSN_DTTM(context)
                val (resultCd, resultMsg) = withContext(ioDispatcher) {
                    // Updates only when a posted vote is present and this is not a copy; every
                    // other case creates. Both requests drop blank rows, although the draft keeps
                    // them.
                    if (postVoteItem != null && !isCopyMode) {
                        voteRepository.modifyVotePost(
                            RequestFlowVoteU001(
                                userId = userId,
                                rgsnDttm = rgsnDttm,
                                colaboSrno = postVoteItem.colaboSrno,
                                voteSrno = postVoteItem.voteSrno,
                                title = voteTitle.value ?: "",
                                description = voteDescription.value ?: "",
                                voteType = (voteType.value ?: VoteType.TEXT).value,
                                voteListRec = RequestFlowVoteU001.VoteListRec.of(items.filter { it.content.isNotBlank() }),
                                voteOptionGroup = optionGroup(),
                                rangeType = openType.value ?: "A"
                            )
                        ).let { it.resultCd to it.resultMsg }
                    } else {
                        // A copy sends an empty colaboSrno and lists its target projects in
                        // prjRec; temporarySrno links the draft when there is one.
                        voteRepository.registerVotePost(
                            RequestFlowVoteC001(
                                userId = userId,
                                rgsnDttm = rgsnDttm,
                                colaboSrno = if (isCopyMode) "" else colaboSrno,
                                title = voteTitle.value ?: "",
                                description = voteDescription.value ?: "",
                                voteType = (voteType.value ?: VoteType.TEXT).value,
                                voteListRec = RequestFlowVoteC001.VoteListRec.of(items.filter { it.content.isNotBlank() }),
                                voteOptionGroup = optionGroup(),
                                rangeType = openType.value ?: "A",
                                temporarySrno = temporarySrno.value ?: "",
                                prjRec = prjColaboRec.map { RequestFlowVoteC001.VotePrjRec(it) }
                            )
                        ).let { it.resultCd to it.resultMsg }
                    }
                }
                // An error code becomes Error carrying the server's message; any other code is
                // Success.
                if (isResponseError(resultCd, resultMsg)) {
                    WriteVoteState.Error(resultMsg).call()
                } else {
                    WriteVoteState.Success.call()
                }
            } catch (e: Exception) {
                // Any exception, including an unreadable image or a failed upload, becomes Error
                // with its message, or an empty string when there is none.
                WriteVoteState.Error(e.message ?: "").call()
            } finally {
                // Loading is switched off on every path, after Success or Error has been posted.
                WriteVoteState.Loading(false).call()
            }
        }
    }

    /** Images still on the device (no attachment number yet) are uploaded and replaced by their server path. */
    private suspend fun uploadImages() {
        // Skips rows with no image, an attachment number already, or an http URL, so images from a
        // posted vote are not uploaded again. Replacing an element by index does not change the
        // list's size during the loop.
        items.forEachIndexed { index, item ->
            if (item.imageUri.isBlank() || item.atchSrno.isNotBlank() || item.imageUri.startsWith("http")) return@forEachIndexed
            // The file is read and the request body built on the IO dispatcher; a null result
            // stops the whole registration with an exception.
            val (body, info) = withContext(ioDispatcher) {
                ImageMultiPartUtil(item.imageUri, context).getRequestBody(index, false)
            } ?: throw IllegalStateException("image not readable: ${item.imageUri}")
            // getOrThrow rethrows a failed upload and ends the loop. Rows already uploaded keep
            // their atchSrno, so a retry skips them.
            val fileRec = fileUploadRepository.uploadFile(body, info).getOrThrow()
            items[index] = item.copy(imageUri = fileRec.imgPath, atchSrno = fileRec.atchSrno)
        }
        // Publishes once after the loop so rows show server paths; the upload button is not
        // recomputed here.
        voteItemList.value = items.toList()
    }
}
