/*
 * Shows the attendees of a schedule and lets the user change them. On creation it binds the view
 * model, registers LiveData observers and asks the view model to load the list. Each loaded list
 * is copied into a local attendee list, which the adapter displays. A change request opens the
 * participant selector with that list. The selector's insert and delete lists are applied to the
 * local list and sent to the view model, either as the full selection for a repeating schedule or
 * as separate inserts and deletes. On finish, the caller gets RESULT_OK only if the last selection
 * added or removed someone.
 */
package com.brilalin.bizplay.collabo.content.template.schedule

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.databinding.DataBindingUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.flow.model.RequestFlowRepeatSchdAtdU001
import com.brilalin.bizplay.collabo.comm.ui.ParticipantsNameCardPopup
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.template.schedule.adapter.AttendListAdapter
import com.brilalin.bizplay.collabo.content.template.schedule.model.AttendListViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityAttendListBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.retrofit.flow.data.DELETE_ATD_REC
import com.brilalin.bizplay.collabo.retrofit.flow.data.INSERT_ATD_REC
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AttendList: Hilt_AttendList() {

    /**
     * Assigned in onCreate before any other method reads it.
     */
    lateinit var binding : ActivityAttendListBinding
    private val viewModel: AttendListViewModel by viewModels()
    /**
     * Created on first access; a tapped row's user id goes to openNameCard.
     */
    private val adapter by lazy {
        AttendListAdapter(viewModel) { userId ->
            openNameCard(userId)
        }
    }

    /**
     * Replaced by each selector result, so finish only sees the most recent selection.
     */
    private var addedParticipants : ArrayList<Participant> = ArrayList()
    private var deletedParticipants : ArrayList<Participant> = ArrayList()
    /**
     * The same list object is shown by the adapter, sent to the selector and edited in place after
     * a selection.
     */
    private var attendees: ArrayList<Participant> = arrayListOf()

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the result API requires.
     */
    private val nameCardLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onNameCardResult(it)
    }

    private val taskChargerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        onTaskChargerResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attend_list)
        binding.lifecycleOwner = this
        // The layout reads the view model, and the lifecycle owner lets its LiveData bindings
        // refresh.
        binding.vm = viewModel

        initToolbar()
        initView()
        initObserve()
        // The view and observers are set up before the load request is made.
        requestAttendList()
    }

    /**
     * For example, with no additions and one deletion the result is RESULT_OK. With both lists
     * empty no result is set, so the caller receives the default RESULT_CANCELED.
     */
    override fun finish() {
        if (addedParticipants.isEmpty()){
            if (deletedParticipants.isNotEmpty()) {
                setResult(Activity.RESULT_OK)
            }
        } else
            setResult(Activity.RESULT_OK)
        super.finish()
    }

    private fun initToolbar() {
        setThemeTitlebar(binding.clToolbar)
    }

    private fun initView() {
        // In routine-write mode the change-participant control is hidden.
        if (viewModel.isRoutineWrite()) {
            binding.tvChangeParticipant.hide()
        }

        binding.rvList.apply {
            this.adapter = this@AttendList.adapter
            this.setHasFixedSize(true)
        }

        // The back arrow uses the same back handling as the system back key, which ends in finish.
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    private fun initObserve() {

        // Loading toggles the progress bar, PostDataChangedEvent broadcasts the change, and
        // AttendChangeEvent opens the selector.
        viewModel.attendListState.observe(this) { state ->
            when (state) {
                is AttendListViewModel.AttendListState.Loading -> binding.progressBar.visibility = if (state.isShow) View.VISIBLE else View.GONE
                is AttendListViewModel.AttendListState.PostDataChangedEvent -> sendBroadcastPostDataChanged(
                    this@AttendList,
                    state.apiKey,
                    state.colaboSrno,
                    state.commtSrno,
                )
                is AttendListViewModel.AttendListState.AttendChangeEvent -> openTaskChargerSelect()
            }
        }

        // Each emission replaces the contents of attendees, and the adapter is given the
        // same list object.
        viewModel.participantList.observe(this) { participantList ->
            attendees.clear()
            attendees.addAll(participantList)
            adapter.setAttendList(attendees)
        }

        // The triple's parts are passed in the same order as the PostDataChangedEvent fields: API
        // key, colabo number, comment number.
        viewModel.schdAtdUpdate.observe(this) {
            sendBroadcastPostDataChanged(this@AttendList, it.first, it.second, it.third)
        }
    }

    private fun requestAttendList() {
        viewModel.getFlowSchdAtdR02()
    }

    /**
     * The result comes back through onNameCardResult.
     */
    private fun openNameCard(userId: String) {
        Intent(this, ParticipantsNameCardPopup::class.java).apply {
            putExtra("TARGET_USER_ID", userId)
        }.let { intent -> nameCardLauncher.launch(intent) }
    }

    fun openTaskChargerSelect() {
        // An ended project shows a toast and opens nothing.
        if (viewModel.isProjectEnd()) {
            UIUtils.CollaboToast.makeText(this@AttendList, getString(R.string.POSTDETAIL_A_146), Toast.LENGTH_SHORT).show()
            return
        }

        Intent(this, TaskChargerSelectActivity::class.java).apply {
            putExtra("TYPE", "SCHEDULE_WRITE")
            // The colabo number comes from the intent that started this activity. The current
            // attendees go under the key WriteScheduleActivity.
            putExtra("COLABO_SRNO", intent.getStringExtra("COLABO_SRNO"))
            putParcelableArrayListExtra("WriteScheduleActivity", attendees)
        }.let { intent -> taskChargerLauncher.launch(intent) }
    }

    private fun onNameCardResult(result: ActivityResult) {
        // 존재하는 데이터에 대해서만 navigation 작업 수행
        val data = result.data?:return
        // Going through finish keeps the added or deleted result logic in effect.
        if (data.getBooleanExtra("REMOVE_BACKSTACK",false)) {
            finish()
        }
    }

    private fun onTaskChargerResult(result: ActivityResult) {
        // A result with no data intent leaves the list and the server untouched.
        val data = result.data?:return
        val previousAttendees = ArrayList<Participant>()
        val insertRecords = ArrayList<INSERT_ATD_REC>()
        val deleteRecords = ArrayList<DELETE_ATD_REC>()

        previousAttendees.addAll(attendees)

        // All three lists must be present in the result; if any is missing, !! throws.
        addedParticipants = IntentCompat.getParcelableArrayListExtra(data, "INSERT_LIST", Participant::class.java)!!
        deletedParticipants = IntentCompat.getParcelableArrayListExtra(data, "DELETE_LIST", Participant::class.java)!!
        val allSelectList = IntentCompat.getParcelableArrayListExtra(data, "ALL_SELECT_LIST", Participant::class.java)!!

        // Each added participant becomes one insert record, keyed by USER_ID.
        for (insert_participant in addedParticipants) {
            PrintLog.printSingleLog("attendLog", "insertList >>> ${insert_participant.USER_ID}")
            insertRecords.add(
                INSERT_ATD_REC(
                    insert_participant.USER_ID
                )
            )
        }

        for (delete_participant in deletedParticipants) {
            PrintLog.printSingleLog("attendLog", "deleteList >>> ${delete_participant.USER_ID}")
            deleteRecords.add(
                DELETE_ATD_REC(
                    delete_participant.USER_ID
                )
            )
        }

        // 변경 후 : 기존 참석자에서 삭제된 참석자 목록 (deleteList) 삭제
        for (deleteParticipant in deletedParticipants) {
            // At most one matching entry is removed per deleted participant. For example,
            // attendees A, B, C with B deleted become A, C, and adding D then gives A, C, D.
            val iterator = attendees.iterator()
            while (iterator.hasNext()) {
                if (deleteParticipant.USER_ID == iterator.next().USER_ID) {
                    iterator.remove()
                    break
                }
            }
        }

        // 변경 후 : 기존 참석자에 추가된 참석자 목록 (insertList) 추가
        attendees.addAll(addedParticipants)

        adapter.setAttendList(attendees)
        // The displayed count follows the edited list, so in that example it becomes 3.
        viewModel.setAttendCount(attendees.size)

        // A repeating schedule sends the whole selection with names instead of separate inserts
        // and deletes.
        if (viewModel.isRepeatCalendar()) {
            ArrayList<RequestFlowRepeatSchdAtdU001.InsertAtdRec>().let { list ->
                for (participant in allSelectList) {
                    list.add(RequestFlowRepeatSchdAtdU001.InsertAtdRec(
                        participant.USER_ID,
                        participant.FLNM
                    ))
                }
                viewModel.updateFlowRepeatCalendarAttendee(list)
            }
        } else {
            // The meeting key is sent only when the video-conference deployment entry is
            // non-empty. Otherwise, or when the intent has no MEETING_KEY, an empty string is
            // sent.
            val hasVideoConference = viewModel.funcDeployList.SAEHA_VIDEO_CONFERENCE.isNotEmpty()
            val meetingKey = if (hasVideoConference.not()) ""
            else intent.getStringExtra("MEETING_KEY")?:""

            viewModel.updateFlowSchdAtdU001(insertRecords, deleteRecords, meetingKey)
        }
    }

}
