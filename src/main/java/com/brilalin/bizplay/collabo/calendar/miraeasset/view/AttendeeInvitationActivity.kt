/*
 * Shows a paged, searchable list of employees, lets the user check attendees, and hands the chosen
 * set back to the screen that started it. Typing in the search view is delayed by a one-second
 * timer task, which then asks the view model for the first page of matches. Scrolling to the end
 * asks for more results with the same search word. The view model's participants and
 * selectedParticipants live data drive the list rows and the invite and delete-all controls. Both
 * buttons put a copy of the view model's attendee under "Extra.ATTENDEES", set RESULT_OK and
 * finish.
 */
package com.brilalin.bizplay.collabo.calendar.miraeasset.view

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.calendar.miraeasset.adapter.CheckableParticipantListAdapter
import com.brilalin.bizplay.collabo.calendar.miraeasset.viewmodel.AttendeeInvitationViewModel
import com.brilalin.bizplay.collabo.databinding.ActivityAttendeeInvitationBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class AttendeeInvitationActivity : Hilt_AttendeeInvitationActivity() {

    private val binding by lazy {
        ActivityAttendeeInvitationBinding.inflate(layoutInflater)
    }

    val viewModel: AttendeeInvitationViewModel by viewModels()

    /**
     * True only when the launching intent's "TYPE" extra equals "FLOW_CALENDAR"; a missing extra
     * gives false. It picks the light toolbar colours and title here and the label colours in
     * onSelectedParticipantsChanged.
     */
    private val isFlowCalendar by lazy {
        intent.getStringExtra("TYPE") == "FLOW_CALENDAR"
    }

    private val participantAdapter = CheckableParticipantListAdapter(::onParticipantChecked)

    // 목록 끝까지 스크롤하면 다음 페이지 조회
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val childCount: Int = recyclerView.childCount
            val itemCount: Int? = recyclerView.layoutManager?.getItemCount()
            val firstVisibleItemPosition: Int? =
                (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            // An empty list stops further loading; a null value counts as not empty.
            val isEmpty = viewModel.participants.value?.isEmpty() ?: false

            if (isEmpty) return

            // Loads more once the last row is on screen, e.g. first visible 40 plus 10 attached
            // children equals 50 items. A null or non-linear layout manager skips loading.
            if (itemCount != null && firstVisibleItemPosition != null) if (firstVisibleItemPosition + childCount == itemCount) {
                viewModel.getEmployees(viewModel.currentSearchWord, true)
            }
        }
    }

    private var searchTask: TimerTask? = null
    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            // Cancelling the pending task means only the last edit within one second searches,
            // e.g. typing "a" then "b" quickly runs one search for "ab".
            searchTask?.cancel()
            searchTask = EmployeeSearchTask(this@AttendeeInvitationActivity, s)

            // 타이머 이용해서 입력시마다 검색이 되지않고 1초예약
            val timer = Timer()
            // The task runs on the timer's own thread, not the main thread, so EmployeeSearchTask
            // moves the call onto lifecycleScope.
            timer.schedule(searchTask!!, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to binding inflates the layout here, before any view setup uses it.
        setContentView(binding.root)

        setupViews()
        initData()
    }

    private fun setupViews() {
        setupSearchView()

        binding.run {
            ivBack.setOnClickListener(::onBackClick)
            tvDeleteAll.setOnClickListener(::onDeleteAllClick)
            btnInvite.setOnClickListener(::onInviteClick)

            rvParticipant.run {
                adapter = participantAdapter
                layoutManager = LinearLayoutManagerWrapper(context)
                setHasFixedSize(true)

                (itemAnimator as? SimpleItemAnimator)?.run {
                    // With change animations off, a row re-bound after its check state changes is
                    // not cross-faded.
                    supportsChangeAnimations = false
                }

                addOnScrollListener(scrollListener)
            }
        }

        if (isFlowCalendar) {
            val color = ContextCompat.getColor(this, R.color.color_gray_333)

            binding.clToolbar.setBackgroundResource(R.color.color_gray_fff)
            binding.ivBack.imageTintList = ColorStateList.valueOf(color)

            binding.tvTitle.run {
                setTextColor(color)
                text = getString(R.string.FLOW_CALENDAR_A_010)
            }

            binding.tvDeleteAll.setTextColor(color)
        }
    }

    private fun setupSearchView() {
        binding.searchView.run {
            applyThemeSearchView()

            setHint(getString(R.string.WRITE_CALENDAR_EVENT_003))
            editText.addTextChangedListener(searchTextWatcher)
        }
    }

    private fun initData() {
        // Starts with an empty search word and false, the same flag a new search uses, before the
        // observers attach; LiveData gives each new observer its latest value, so this result is
        // not missed.
        viewModel.getEmployees("", false)

        viewModel.participants.observe(this, ::onParticipantsChanged)
        viewModel.selectedParticipants.observe(this, ::onSelectedParticipantsChanged)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * Clears the selection in the result: no attendees or inserts, and every original participant
     * listed for deletion. If viewModel.attendee is null, the extra holds null.
     */
    private fun onDeleteAllClick(view: View) {
        val intent = Intent().apply {
            putExtra(
                "Extra.ATTENDEES",
                viewModel.attendee?.copy(
                    attendees = listOf(),
                    insertAttendees = listOf(),
                    deleteAttendees = viewModel.originParticipants,
                )
            )
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Returns the current selection together with the view model's insert and delete lists; a null
     * selection becomes an empty list.
     */
    private fun onInviteClick(view: View) {

        val intent = Intent().apply {
            putExtra(
                "Extra.ATTENDEES",
                viewModel.attendee?.copy(
                    attendees = viewModel.selectedParticipants.value ?: emptyList(),
                    insertAttendees = viewModel.insertParticipants,
                    deleteAttendees = viewModel.deleteParticipants,
                )
            )
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onParticipantChecked(
        item: CheckableParticipantListAdapter.AdapterItem.Participant,
        isChecked: Boolean,
    ) {
        if (isChecked) {
            viewModel.selectParticipant(item.participant)
        } else {
            viewModel.unselectParticipant(item.participant)
        }
    }

    /**
     * Rebuilds the rows, checking those whose USER_ID is already selected, so checks carry over
     * across new pages and searches; the search word also goes to the adapter.
     */
    private fun onParticipantsChanged(participants: List<Participant>) {
        val selectedUserIds = viewModel.selectedParticipants.value?.map { it.USER_ID } ?: emptyList()

        participantAdapter.submitListWithSearchWord(
            participants.map {
                CheckableParticipantListAdapter.AdapterItem.Participant.from(it, selectedUserIds.contains(it.USER_ID))
            },
            viewModel.currentSearchWord,
        )
    }

    /**
     * Delete-all is enabled only while something is selected, and its colour depends on both
     * enabled state and flow calendar mode.
     */
    private fun onSelectedParticipantsChanged(selectedParticipants: List<Participant>) {
        binding.tvDeleteAll.run {
            isEnabled = selectedParticipants.isNotEmpty()
            setTextColor(
                if (isEnabled) getColor(if (isFlowCalendar) R.color.color_gray_333 else R.color.white)
                else getColor(if (isFlowCalendar) R.color.color_gray_999 else R.color.colorC6BEEF)
            )
        }

        if (selectedParticipants.isNotEmpty()) {
            binding.btnInvite.run {
                // With several selected, the label shows the first name and the count of the
                // others, e.g. 3 selected gives that name and 2. One selected uses the single-name
                // format. None hides the invite bar.
                text = if (selectedParticipants.size > 1) {
                    String.format(
                        getString(R.string.PRJATTENDEE_A_039),
                        selectedParticipants.first().FLNM,
                        selectedParticipants.size - 1,
                    )
                } else {
                    String.format(getString(R.string.PRJATTENDEE_A_038), selectedParticipants.first().FLNM)
                }
            }

            binding.flInvite.show()
        } else {
            binding.flInvite.hide()
        }
    }

    /**
     * Keeps the Editable itself and reads it only when the task runs, so the search uses the text
     * as it is when the timer fires.
     */
    private class EmployeeSearchTask(private val activity: AttendeeInvitationActivity, private val searchText: Editable) :
        TimerTask() {

        override fun run() {
            // lifecycleScope runs this on the main thread and cancels it once the activity is
            // destroyed.
            activity.lifecycleScope.launch {
                activity.viewModel.getEmployees(searchText.toString(), false)
            }
        }
    }
}
