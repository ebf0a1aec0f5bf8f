/*
 * Shows a searchable, paged list of a collaboration's members, with its views built in code, and
 * lets the user tick members. ChargerViewModel owns the state. The incoming participants are
 * handed to it as both the before list and the selected list. Each text change resets and reruns
 * the member search, and scrolling to the bottom loads the next page when the view model allows
 * it. The adapter reads and toggles the selection through the view model, and the confirm button
 * returns the selected list with RESULT_OK.
 */
package com.brilalin.bizplay.collabo.participant

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extras.Extra_DetailView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Picks the assignees of a task ("TASK_WRITE") or the attendees of a schedule ("SCHEDULE_WRITE")
 * among the project's members. The current ones come in under "WriteTaskActivity" /
 * "WriteScheduleActivity" and start selected; the selection goes back under
 * "TaskChargerSelectActivity" (SUB_TASK_ITEM_POSITION is passed through).
 */
@AndroidEntryPoint
class TaskChargerSelectActivity : Hilt_TaskChargerSelectActivity() {

    companion object {
        const val RESULT_KEY = "TaskChargerSelectActivity"

        @JvmStatic
        fun onCancelClicked(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onDismissClicked(dialog: MaterialDialog, which: DialogAction) {
            dialog.dismiss()
        }
    }

    private val viewModel: ChargerViewModel by viewModels()

    /**
     * Read once, on first use. A missing extra becomes an empty code, which is still passed to
     * every search.
     */
    private val colaboSrno: String by lazy {
        intent.getStringExtra(Extra_DetailView.COLABO_SRNO) ?: ""
    }

    /**
     * An inner class, so it reaches viewModel directly when binding rows and handling taps.
     */
    private val adapter = ChargerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val searchView = EditText(this).apply { setSingleLine(); setHint(R.string.TASK_A_010) }
        val listView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@TaskChargerSelectActivity)
            adapter = this@TaskChargerSelectActivity.adapter
            // Height 0 with weight 1 lets the list take whatever space the search box and the
            // button leave.
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        }
        val confirmButton = Button(this).apply {
            setText(R.string.ANOT_A_001)
            setOnClickListener { finishWithSelection() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(searchView)
            addView(listView)
            addView(confirmButton)
        })

        // The view model's isSchedule picks which caller's key the incoming list is read under.
        val key = if (viewModel.isSchedule()) "WriteScheduleActivity" else "WriteTaskActivity"
        // A missing extra gives an empty list, so nothing starts selected.
        val current = IntentCompat.getParcelableArrayListExtra(intent, key, Participant::class.java).orEmpty()
        // This runs on every onCreate, including after rotation, so the selection is reset to the
        // incoming list each time the activity is rebuilt.
        viewModel.setBeforeList(current)
        viewModel.setSelectedList(current)

        viewModel.getSearchList().observe(this) { list ->
            adapter.submit(list.orEmpty())
        }

        searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit starts a new search, first initializeSearch and then a fetch with the
            // current text, so typing three letters triggers three searches.
            override fun afterTextChanged(s: Editable?) {
                viewModel.initializeSearch()
                // Spaces around the keyword are dropped, and a null Editable searches with an
                // empty keyword.
                viewModel.getSearchChargerList(colaboSrno, s?.toString()?.trim() ?: "")
            }
        })

        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false only once the list cannot move further down. The
                // view model's flag then decides whether another page is loaded, so repeated
                // scroll events at the bottom load only while it allows.
                if (!recyclerView.canScrollVertically(1) && viewModel.isEnableFetchPage()) {
                    viewModel.loadSearchList(colaboSrno)
                }
            }
        })

        // The first load uses the search call without a keyword.
        viewModel.getSearchChargerList(colaboSrno)
    }

    private fun finishWithSelection() {
        val data = Intent().apply {
            putParcelableArrayListExtra(RESULT_KEY, viewModel.getSelectedList())
            // Passes the caller's position back, or -1 when the caller sent none.
            putExtra("SUB_TASK_ITEM_POSITION", intent.getIntExtra("SUB_TASK_ITEM_POSITION", -1))
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private inner class ChargerAdapter : RecyclerView.Adapter<ChargerAdapter.Holder>() {
        private var items: List<Participant> = emptyList()

        /**
         * Replaces the whole list and redraws every row, with no diffing.
         */
        fun submit(list: List<Participant>) {
            items = list
            notifyDataSetChanged()
        }

        inner class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val view = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
            return Holder(view)
        }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            // Joins the non-empty name and division. FLNM "A" with DVSN_NM "Sales" shows "A ·
            // Sales", and an empty division shows just "A".
            holder.view.text = listOf(item.FLNM, item.DVSN_NM).filter { !it.isNullOrEmpty() }.joinToString(" · ")
            // A row is checked when any selected participant has the same USER_ID, so the tick
            // does not depend on object identity.
            holder.view.isChecked = viewModel.getSelectedList().any { it.USER_ID == item.USER_ID }
            holder.view.setOnClickListener {
                // The current check mark decides the direction: a checked row leaves the selection
                // and an unchecked one joins it.
                if (holder.view.isChecked) viewModel.unSelectItem(item) else viewModel.selectItem(item)
                // bindingAdapterPosition is read at click time, because the position passed to
                // onBindViewHolder can be stale by then.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }
}
