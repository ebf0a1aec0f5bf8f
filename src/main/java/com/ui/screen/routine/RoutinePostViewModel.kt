/*
 * Loads a routine's post from RoutineRepository, turns it into a PostViewItem and reports results
 * to the screen through event. Requests arrive through setEvent into viewModelEvents, whose
 * collector, started in init, runs a fetch, a delete or a local save of the post body; a fetch
 * also runs once at creation. A fetch caches routinePostRec and postViewItem, which isEditable and
 * getPostViewItem read. Failed responses are only logged, so the screen gets no event for them.
 */
package com.ui.screen.routine

import android.content.Context
import android.content.Intent
import androidx.core.text.HtmlCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.data.local.entity.PostCallType
import com.data.local.entity.PostCntnEntity
import com.domain.entity.base.EventFlow
import com.domain.entity.base.MutableEventFlow
import com.domain.entity.base.asEventFlow
import com.domain.entity.routine.RoutinePostRec
import com.domain.repository.RoutineRepository
import com.domain.usecase.SetPostCntnUseCase
import com.google.gson.Gson
import com.brilalin.bizplay.collabo.adapter.item.PostViewItem
import com.brilalin.bizplay.collabo.viewmodel.BaseViewModel
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.func.FUNC_DEPLOY_LIST
import core.data.manager.FuncDeployListManager
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The original post of a routine. The screen's intent is kept in the saved state under
 * "RoutinePostFragment"; the post is loaded on creation and again on FetchRoutine.
 */
@HiltViewModel
class RoutinePostViewModel @Inject constructor(
    private val routineRepository: RoutineRepository,
    private val setPostCntnUseCase: SetPostCntnUseCase,
    funcDeployListManager: FuncDeployListManager,
    @ApplicationContext @Suppress("UnusedPrivateProperty") private val context: Context,
    stateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Null when the saved state holds no intent under that key; each extra below then falls back
     * to empty or false.
     */
    private val intent: Intent? = stateHandle[RoutinePostFragment::class.java.simpleName]

    private val routinePostSrno: String = intent?.getStringExtra(RoutinePostFragment.ROUTINE_POST_SRNO).orEmpty()

    val projectTitle: String = intent?.getStringExtra(RoutinePostFragment.PROJECT_TITLE).orEmpty()

    /**
     * isEditable uses this only until a record has loaded.
     */
    private val isEditableExtra: Boolean = intent?.getBooleanExtra(RoutineInfoFragment.IS_EDITABLE_KEY, false) ?: false

    val funcDeployList: FUNC_DEPLOY_LIST = funcDeployListManager.getFuncDeployList()

    /**
     * Both stay null until a fetch returns a record, and each later successful fetch replaces them
     * together.
     */
    private var routinePostRec: RoutinePostRec? = null
    private var postViewItem: PostViewItem? = null

    /**
     * Requests come in through viewModelEvents and outcomes go out through eventState, so the
     * screen does not receive its own requests back.
     */
    private val viewModelEvents = MutableSharedFlow<RoutineOriginalPostViewModelEvent>()
    private val eventState = MutableEventFlow<RoutineOriginalPostViewModelEvent>()

    val event: EventFlow<RoutineOriginalPostViewModelEvent> get() = eventState.asEventFlow()

    init {
        viewModelScope.launch {
            // Fetch and delete each launch their own coroutine, so the collector does not wait for
            // them and two fetches can overlap. Events not listed here fall to the else branch and
            // are ignored.
            viewModelEvents.collect {
                when (it) {
                    RoutineOriginalPostViewModelEvent.FetchRoutine -> fetchRoutine()
                    RoutineOriginalPostViewModelEvent.DeleteRoutine -> deleteRoutine()
                    is RoutineOriginalPostViewModelEvent.SavePostCntn -> savePostCntn(it)
                    else -> Unit
                }
            }
        }
        fetchRoutine()
    }

    fun setEvent(event: RoutineOriginalPostViewModelEvent) {
        // emit suspends until the collector has taken the event, so it runs in its own coroutine
        // and setEvent returns at once.
        viewModelScope.launch { viewModelEvents.emit(event) }
    }

    fun getRoutinePostSrno(): String = routinePostSrno

    /** The record's edit right once loaded; before that, the flag the screen was opened with. */
    fun isEditable(): Boolean = routinePostRec?.let { it.routineEditAuthYn == "Y" } ?: isEditableExtra

    /** The loaded post; with withRoutineSrno it carries this routine's post serial number. */
    fun getPostViewItem(withRoutineSrno: Boolean): PostViewItem? = postViewItem?.also {
        // This changes the cached item itself, so later calls without the flag still see the
        // serial number.
        if (withRoutineSrno) it.ROUTINE_POST_SRNO = routinePostSrno
    }

    private fun fetchRoutine() {
        viewModelScope.launch {
            routineRepository.getRoutinePostInfo(routinePostSrno = routinePostSrno)
                .map { response ->
                    if (isResponseError(response.resultCd, response.resultMsg, response.debug)) {
                        // The throw skips onEach, and catch only logs, so the screen gets no
                        // OnSuccess and the cached record stays as it was.
                        throw IllegalStateException(response.resultMsg)
                    }
                    // Takes the first post record of the first routine of the first data entry; an
                    // empty list at any level gives null, and onEach then changes nothing.
                    response.respData.firstOrNull()?.routineRec?.firstOrNull()?.routinePostRec?.firstOrNull()
                }
                .onEach { rec ->
                    rec ?: return@onEach
                    routinePostRec = rec
                    val item = toPostViewItem(rec)
                    postViewItem = item
                    // OnSuccess carries the same item that getPostViewItem returns afterwards.
                    eventState.emit(RoutineOriginalPostViewModelEvent.OnSuccess(item))
                }
                .catch { PrintLog.printErrorLog("DEV", "getRoutinePostInfo Error : $it") }
                .collect()
        }
    }

    private fun deleteRoutine() {
        viewModelScope.launch {
            routineRepository.deleteRoutineInfo(routinePostSrno)
                .map { response ->
                    if (isResponseError(response.resultCd, response.resultMsg, response.debug)) {
                        // Any error ends the flow in catch, which only logs; DeleteRoutineDone is
                        // emitted only when the response passes this check.
                        throw IllegalStateException(response.resultMsg)
                    }
                }
                .onEach { eventState.emit(RoutineOriginalPostViewModelEvent.DeleteRoutineDone) }
                .catch { PrintLog.printErrorLog("DEV", "deleteRoutineInfo Error : $it") }
                .collect()
        }
    }

    /** Caches the post body locally under this routine's serial number. */
    private fun savePostCntn(event: RoutineOriginalPostViewModelEvent.SavePostCntn) {
        // Stored under the ROUTINE call type and this routine's post serial number, with both
        // htmlCntn and cntn taken from the event.
        setPostCntnUseCase(PostCntnEntity(event.colaboSrno, routinePostSrno, PostCallType.ROUTINE, event.htmlCntn, event.cntn))
    }

    companion object {
        /** The post JSON of the record, with the record's serial numbers and template type. */
        fun toPostViewItem(rec: RoutinePostRec): PostViewItem =
            (runCatching { Gson().fromJson(rec.findJson, PostViewItem::class.java) }.getOrNull() ?: PostViewItem()).apply {
                // Fields from the JSON win unless they are null or empty, in which case the
                // record's value fills them. If findJson does not parse, a blank item gets all
                // three from the record. For example, a JSON without COLABO_SRNO and a record
                // colaboSrno of 12 end as 12.
                if (COLABO_SRNO.isNullOrEmpty()) COLABO_SRNO = rec.colaboSrno
                if (COLABO_COMMT_SRNO.isNullOrEmpty()) COLABO_COMMT_SRNO = rec.colaboCommtSrno
                if (TMPL_TYPE.isNullOrEmpty()) TMPL_TYPE = rec.tmplType
                // The serial number always comes from the record, overriding any value in the
                // JSON.
                ROUTINE_POST_SRNO = rec.routinePostSrno
            }

        /** A title from the post JSON may hold HTML entities; they are decoded for display. */
        @JvmStatic
        fun convertText(text: String): String = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
    }
}
