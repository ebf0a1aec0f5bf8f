package com.brilalin.bizplay.collabo.content.template.task

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.ui.screen.routine.showTitleMessageOneButton
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.EditPostItem
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuBridge
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment2
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.comm.util.getStringOrDefault
import com.brilalin.bizplay.collabo.config.TemporaryPost
import com.brilalin.bizplay.collabo.content.post.TemporaryPostEvent
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModelAction
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.content.template.WriteEvent
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTask3Binding
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class WriteTask3Fragment :
    BaseFragment2<FragmentWriteTask3Binding>(), SubTaskListAdapter.SubTaskListener, TaskSettingCallback  {

    lateinit var subTaskListAdapter: SubTaskListAdapter

    private fun resolveEditorState(): EditorState = when {
        // With no task post item the screen is a new post. If the item is present, the copy flag
        // decides between Copy and Modify.
        !requireActivity().intent.hasExtra("TASK_POST_ITEM") -> EditorState.New
        requireActivity().intent.hasExtra("IS_COPY") -> EditorState.Copy(
            requireActivity().intent.getBooleanExtra("IS_ROUTINE_WRITE", false)
        )
        else -> EditorState.Modify
    }

    private fun loadInitialHtml(): String {
        return when {
            // A temporary draft takes priority over every editor state. Its HTML comes from the
            // stored JSON, and a missing draft falls back to an empty body.
            requireActivity().intent.hasExtra("TEMPORARY_ITEM") -> IntentCompat.getSerializableExtra(
                requireActivity().intent,
                "TEMPORARY_ITEM",
                TemporaryPost::class.java
            )?.let { JSONObject(it.temporaryJson).getStringOrDefault("HTML_CNTN") }
                ?: ""
            viewModel.editorState == EditorState.New -> ""
            viewModel.editorState == EditorState.Share -> requireActivity().intent.getStringExtra(
                Intent.EXTRA_TEXT
            ) ?: ""
            else -> IntentCompat.getParcelableExtra(
                requireActivity().intent,
                EditPostItem::class.java.simpleName,
                EditPostItem::class.java
            )?.htmlCntn
                ?: ""
        }
    }

    private fun getKeyboardHeight() {
        // Tracks the largest root height and derives the keyboard height until the keyboard is first shown
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val rootHeight: Int = binding.root.height
                // The root only grows to its full height while the keyboard is hidden. Keeping the
                // maximum stops later shrunken layouts from lowering the baseline.
                if (rootHeight > maxRootHeight) maxRootHeight = rootHeight
                val r = Rect()
                binding.root.getWindowVisibleDisplayFrame(r)
                val visibleBottom = r.bottom - r.top
                // The keyboard height is the tallest root height seen minus the visible frame
                // height. For example, a 2000px root with a 1200px visible frame gives 800px.
                keyboardHeight = maxRootHeight - visibleBottom
                // Small differences such as status or navigation bars stay under the 100dp
                // threshold, so the listener keeps running until a real keyboard shows. After that
                // the height is frozen.
                if (keyboardHeight > CommonUtil.dpToPx(requireContext(), 100)) {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
        // These observers are tied to the view lifecycle, so they are registered only once the
        // view exists.
        temporaryPostViewModel.state.observe(viewLifecycleOwner) { state ->
            handleTemporaryPostState(state!!)
        }
        temporaryPostViewModel.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is TemporaryPostEvent.FinishWritePost -> {
                    hideProgress()
                    // Other screens are told the draft list changed before this activity finishes.
                    TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                    requireActivity().finish()
                }

                is TemporaryPostEvent.ShowToast -> {
                    lifecycleScope.launch {
                        showToastCoroutine(event)
                    }
                }

                is TemporaryPostEvent.OnTimeOutTenMinute -> {
                    // The modify-status check after the ten-minute timeout runs only in the cloud
                    // configuration.
                    if (Conf.isCloud()) temporaryPostViewModel.sendViewModelAction(
                        TemporaryPostViewModelAction.CallCurrentModifyStatus
                    )
                }
            }
        }
    }

    /**
     * When visible is true, the AI subtask progress row replaces the add button and the recommend
     * label. When it is false, the reverse is shown.
     */
    fun setAiSubtaskCreatingVisible(visible: Boolean) {
        binding.btnAddSubTask.visibility = if (visible) View.GONE else View.VISIBLE
        binding.itemAiSubtaskCreating.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.tvAiSubtaskRecommend.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun handleWriteEvent(event: WriteEvent) {
        when (event) {
            is WriteEvent.Create -> {
                // Copy and Share editors show an extra toast after the post is created.
                if (viewModel.editorState is EditorState.Copy || viewModel.editorState == EditorState.Share)
                    (requireActivity() as BaseActivity).showToastMessage(getString(R.string.WPOST_A_017))

                // A non-empty temporary serial means this post came from a draft, so draft
                // listeners are notified.
                if (temporaryPostViewModel.temporarySrno.isNotEmpty())
                    TemporaryPostEventBus.sendTemporaryPostUpdateEvent()

                // The broadcast goes out before setResult and finish, so receivers see the change
                // while this activity is still alive.
                requireActivity().sendBroadcastPostDataChanged(
                    event.res.first,
                    event.res.second.colaboSrno,
                    event.res.second.colaboCommtSrno
                )
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            is WriteEvent.Update -> {
                requireActivity().sendBroadcastPostDataChanged(
                    event.res.first,
                    event.res.second.colaboSrno,
                    event.res.second.colaboCommtSrno
                )
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }

            is WriteEvent.Error -> {
                UIUtils.CollaboToast.makeText(
                    requireContext(),
                    R.string.TOAST_A_018,
                    Toast.LENGTH_SHORT
                ).show()
            }

            is WriteEvent.FinishSaveRoutinePost -> {
                showToast(getString(R.string.ROUTINE_A_099))
                // The result extra tells the caller whether the routine post was created or
                // modified.
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("ROUTINE_POST_IS_CREATE", true)
                )
                requireActivity().finish()
            }

            is WriteEvent.FinishUpdateRoutinePost -> {
                showToast(getString(R.string.ROUTINE_A_100))
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("ROUTINE_POST_IS_MODIFY", true)
                )
                requireActivity().finish()
            }

            WriteEvent.ShowProgress -> {
                showProgress()
            }

            WriteEvent.HideProgress -> {
                hideProgress()
            }
        }
    }

    private var maxRootHeight: Int = 0
    private var keyboardHeight: Int = 0

    val secondResultLauncher: ActivityResultLauncher<Intent>

    companion object {

        @JvmStatic
        fun provideViewModelFactory(fragment: WriteTask3Fragment): ViewModelProvider.Factory =
            fragment.temporaryPostViewModelFactory

        @JvmStatic
        fun onSwipeMenuItemClicked(fragment: WriteTask3Fragment, result: SwipeMenuBridge, position: Int) {
            // The swipe menu is closed first in every case, including directions and positions not
            // handled below.
            result.closeMenu()
            // Only direction -1 has actions. Its positions map to due date (0), assignee (1) and
            // delete (2).
            when (result.direction) {
                -1 -> {
                    when (result.position) {
                        // 서브태스크 마감일
                        0 -> {
                            fragment.hideSoftKeyboard()
                            // The date picker opens only when the item exists and has an end date.
                            fragment.viewModel.subTaskDataProvider.getItem(position)?.END_DT?.let {
                                fragment.showSubTaskFinishDatePicker(it, position)
                            }
                        }

                        // 서브태스크 담당자
                        1 -> {
                            // A non-routine copy cannot change subtask assignees, so a notice
                            // dialog is shown instead of the picker.
                            if (fragment.viewModel.editorState is EditorState.Copy && (fragment.viewModel.editorState as EditorState.Copy).isRoutine.not()) {
                                MaterialDialog.Builder(fragment.requireContext()).showTitleMessageOneButton(
                                    message = R.string.WTASK_A_006,
                                    btnTitle = R.string.ANOT_A_001
                                )
                            } else {
                                val intent = Intent(
                                    fragment.requireContext(),
                                    TaskChargerSelectActivity::class.java
                                )
                                intent.putExtra("TYPE", "SUB_TASK_WRITE")
                                // The position is passed along so the result can be written back
                                // to the same subtask.
                                intent.putExtra("SUB_TASK_ITEM_POSITION", position)
                                intent.putExtras(fragment.viewModel.extraDetailView.bundle)
                                // The current workers are sent as preselected participants. A
                                // missing item or missing workers gives an empty list.
                                intent.putParcelableArrayListExtra(
                                    "WriteTaskActivity",
                                    fragment.toParticipants(
                                        fragment.viewModel.subTaskDataProvider.getItem(position)?.WORKER_REC
                                            ?: arrayListOf()
                                    )
                                )
                                fragment.secondResultLauncher.launch(intent)
                            }
                        }

                        // 삭제
                        2 -> {
                            fragment.subTaskListAdapter.removeItem(position)
                            // The list card is hidden once the last subtask is removed.
                            fragment.binding.cvSubTaskList.visibility =
                                if (fragment.viewModel.subTaskDataProvider.count == 0) View.GONE
                                else View.VISIBLE
                            fragment.requireActivity().hideKeyboard()
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun setItemBackground(fragment: WriteTask3Fragment, holder: RecyclerView.ViewHolder, type: Int) {
            // Type 0 restores the normal selectable background and type 2 shows the pressed color.
            // Any other type leaves the background unchanged.
            when (type) {
                0 -> {
                    ViewCompat.setBackground(
                        holder.itemView,
                        ContextCompat.getDrawable(fragment.requireContext(), R.drawable.select_white)
                    )
                }
                2 -> {
                    holder.itemView.setBackgroundColor(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.white_pressed
                        )
                    )
                }
            }
        }

    }

}
