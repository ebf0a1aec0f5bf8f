package com.brilalin.bizplay.collabo.content.template.task

import android.content.Intent
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.ui.screen.routine.DialogUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.hideKeyboard
import com.brilalin.bizplay.collabo.isNotVisible
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.chatting.swipe.SwipeMenuBridge
import com.brilalin.bizplay.collabo.comm.data.MentionDataModel
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.contract.EditorState
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.participant.TaskChargerSelectActivity
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.ComUtil
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint
class WriteTaskFragment :
    BaseEditorFragment<FragmentWriteTaskBinding>(),
    BizInterface,
    QueryTokenReceiver,
    QueryTokenShowReceiver,
    LinkPreviewLayout.OnRemoveLinkPreviewLayoutListener,
    TaskSettingCallback,
    TemporaryCallback,
    RedesignAttachFileListDialog.AttachFileCallback,
    SubTaskListAdapter.SubTaskListener,
    EditPostInterface,
    OnItemMenuClickListener {

    lateinit var mPhotoListItem: ArrayList<PhotoFileItem>
    lateinit var mAttachFileListItem: ArrayList<AttachFileItem>
    lateinit var mLauncher: ActivityResultLauncher<Intent>
    var mIsEditing = false
    var mCoroutineJob: Job? = null

    /**
     * Only swipe direction -1 is handled. The menu is closed before the action runs, and a null
     * bridge does nothing.
     */
    override fun onItemClick(menuBridge: SwipeMenuBridge?, adapterPosition: Int) {
        menuBridge?.closeMenu()
        val direction = menuBridge?.direction
        val position = menuBridge?.position
        // Swipe menu items: 0 = due date, 1 = workers, 2 = delete
        when (direction) {
            -1 -> {
                when (position) {
                    0 -> {
                        requireActivity().hideKeyboard()
                        val item = getViewModel().subTaskDataProvider.getItem(adapterPosition)
                        // A sub task with no end date opens no picker.
                        if (item != null && item.getEND_DT() != null) {
                            showSubTaskFinishDatePicker(item.getEND_DT()!!, adapterPosition)
                        }
                    }

                    1 -> {
                        // Workers cannot be changed on a copied post. An alert is shown instead of
                        // the selector.
                        if (getViewModel().getEditorState() is EditorState.Copy) {
                            DialogUtil.showAlertDialog(
                                MaterialDialog.Builder(requireContext()),
                                R.string.WTASK_A_006,
                                R.string.ANOT_A_001
                            )
                        }
                        else {
                            val charger =
                                Intent(activity, TaskChargerSelectActivity::class.java).apply {
                                    putExtra("TYPE", "SUB_TASK_WRITE")
                                    // The position is sent along so the launcher result can be
                                    // written back to the same sub task. If there is no item, the
                                    // current workers are sent as an empty list.
                                    putExtra("SUB_TASK_ITEM_POSITION", adapterPosition)
                                    putExtras(getViewModel().extraDetailView.getBundle())
                                    putParcelableArrayListExtra(
                                        "WriteTaskActivity",
                                        TaskWorkerItem.convertToParticipantList(
                                            getViewModel().subTaskDataProvider.getItem(
                                                adapterPosition
                                            )?.getWORKER_REC() ?: arrayListOf()
                                        )
                                    )
                                }
                            mLauncher.launch(charger)
                        }
                    }

                    2 -> {
                        getSubTaskAdapter().removeItem(adapterPosition)
                        binding.apply {
                            // The sub task card is hidden once the last item is removed.
                            cvSubTaskList.visibility =
                                if (getViewModel().subTaskDataProvider.getCount() == 0) View.GONE else View.VISIBLE
                        }
                        requireActivity().hideKeyboard()
                    }
                }
            }
        }
    }

    override fun onMessageSubTaskItem(message: String) {
        UIUtils.CollaboToast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns mention suggestions for the token being typed, or an empty list in copy mode or when
     * the token does not start with "@". Any pending delayed search is cancelled first, so only
     * the latest token is searched.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<MentionDataModel> {
        if (getViewModel().getEditorState() is EditorState.Copy) return arrayListOf()
        mCoroutineJob?.cancel()
        val list: List<MentionDataModel> = if (queryToken.tokenString.startsWith("@")) {
            // Audiences above MAX_SENDIENCE_SIZE (100) with a non-empty keyword are not filtered
            // locally. The loader is reset, so the suggestions returned now come from an empty
            // loader and the real results arrive later from requestMentionSuggestions.
            if (getMDefaultSendienceSize() > MAX_SENDIENCE_SIZE && queryToken.getKeywords().isNotEmpty()) {
                binding.customEditor.showProgress()
                // Large audiences are searched only after typing pauses
                mCoroutineJob = lifecycleScope.launch {
                    // If the user keeps typing within 500 ms, the next query cancels this job and
                    // the request is never sent.
                    delay(500L)
                    requestMentionSuggestions(queryToken)
                }
                getMentionsLoader().init()
            }
            else {
                // With 100 or fewer members, or an empty keyword, the loaded audience is filtered
                // locally and no progress indicator is shown.
                binding.customEditor.hideProgress()
                getMentionsLoader().loadData(
                    getMDefaultSendienceRec(),
                    getMIsMoreSendience(),
                    requireContext()
                )
            }
            // The same suggestions are pushed to the editor and returned to the caller, so the
            // editor does not wait for the return value.
            getMentionsLoader().getSuggestions(queryToken)
                .also { mentionables ->
                    SuggestionsResult(queryToken, mentionables).let { result ->
                        binding.customEditor.onReceiveSuggestionsResult(
                            result,
                            "write-task"
                        )
                    }
                }
        }
        else arrayListOf()

        // The first non-empty suggestion list while editing collapses the title and task items and
        // gives the editor the full screen. Clearing mIsEditing keeps this from running again
        // until onQueryTokenShow sets it.
        if (mIsEditing && list.isNotEmpty()) {
            mIsEditing = false
            binding.apply {
                etTaskTitle.hide()
                llTotalTaskItem.hide()
            }
            // A missing system dimen resolves to id 0 and is counted as 0 px.
            val navigationBarHeightResId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (navigationBarHeightResId > 0) {
                resources.getDimensionPixelSize(navigationBarHeightResId)
            }
            else {
                0
            }
            val layoutSize = resources.configuration.screenLayout
            val screenSize = layoutSize.and(Configuration.SCREENLAYOUT_SIZE_MASK)
            // On XLARGE screens the status bar is not subtracted.
            val statusBarHeight = if (screenSize != Configuration.SCREENLAYOUT_SIZE_XLARGE) {
                val statusBarHeightResId =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                if (statusBarHeightResId > 0) {
                    resources.getDimensionPixelSize(statusBarHeightResId)
                }
                else {
                    0
                }
            }
            else {
                0
            }
            val displayMetrics = DisplayMetrics().also {
                windowManager.defaultDisplay.getMetrics(it)
            }
            // The editor height is the screen height minus the system bars and the toolbar. For
            // example, with 2400 px of screen, a 126 px navigation bar, a 72 px status bar and a
            // 150 px toolbar, the height is 2052 px.
            binding.customEditor.layoutParams = binding.customEditor.layoutParams.also {
                it.height =
                    displayMetrics.heightPixels - navigationBarHeight - statusBarHeight - binding.clToolbar.height
            }
        }
        return list
    }

    /**
     * This reverses the full-screen layout from onQueryReceived once the title is hidden. The
     * height goes back to WRAP_CONTENT. The isShow value is stored so that the next suggestion
     * list can expand the editor again.
     */
    override fun onQueryTokenShow(isShow: Boolean, queryToken: QueryToken?) {
        if (getViewModel().getEditorState() is EditorState.Copy) return
        mIsEditing = isShow
        binding.apply {
            if (etTaskTitle.isNotVisible()) {
                etTaskTitle.show()
                llTotalTaskItem.show()
                customEditor.layoutParams = customEditor.layoutParams.also {
                    it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    override fun onSelectCamera() {
        binding.ivCamera.performClick()
    }

    override fun onSelectFile() {
        // Upload blocking is checked before the 20-file limit, so blocked users see the policy
        // message and not the limit dialog.
        if (getViewModel().funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            ).show()
        }
        else if (mAttachFileListItem.size >= 20) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.WPOST_A_011)
                .positiveText(R.string.ANOT_A_001)
                .show()
        }
        else {
            // The attach options only open while mAttachmentChanged is true.
            if (mAttachmentChanged) showAttachFileOptions()
        }
    }

    override fun onSelectImage() {
        // The mobile-only block is checked first, then the general block, then the 20-photo limit.
        if (getViewModel().funcDeployList.UPLOAD_PREVENT_ONLY_MOBILE.isNotNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.TOAST_A_KRX_001,
                Toast.LENGTH_SHORT
            ).show()
        }
        else if (getViewModel().funcDeployList.UPLOAD_PREVENT.isNotNullOrEmpty()) {
            UIUtils.CollaboToast.makeText(
                requireContext(),
                R.string.POSTDETAIL_A_125,
                Toast.LENGTH_SHORT
            ).show()
        }
        else if (mPhotoListItem.size >= 20) {
            MaterialDialog.Builder(requireContext())
                .title(R.string.ANOT_A_000)
                .content(R.string.WPOST_A_011)
                .positiveText(R.string.ANOT_A_001)
                .show()
        }
        else {
            galleryPermissionRequestDelegator.requestPermissionLauncher()
            // Re-enables the button after a delay, so a double tap cannot launch the gallery
            // twice.
            enableClickButtonDelayed()
        }
    }

    override fun onSetSection(name: String, srno: String) {
        getViewModel().setSectionSrno(srno)
        binding.tvSectionName.text = name
        // Section "0" means no section is selected. An arrow and grey text are shown instead of a
        // close icon.
        if (srno == "0") {
            binding.ivSelectSectionArrow.show()
            binding.ivSelectSectionClose.hide(flagCollapse = true)
            binding.tvSectionName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.default_text_color_999999
                )
            )
        }
        else {
            binding.ivSelectSectionArrow.hide(flagCollapse = true)
            binding.ivSelectSectionClose.show()
            binding.tvSectionName.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.default_text_color_333333
                )
            )
        }
    }

    override fun onSetTaskPriority(priority: String) {
        updateTaskPriority(priority)
    }

    override fun onSetTaskProgress(progress: String) {
        // progress must be numeric, otherwise toInt throws NumberFormatException.
        updateProgressView(binding.taskProgressBar, progress.toInt())
    }

    override fun onSetTaskStatus(status: String) {
        updateTaskStatus(status)
    }

    override fun onSuccessUpload(json: JSONObject) {
        // Saves the uploaded content as a temporary post of type "4".
        getTemporaryPostViewModel().saveTemporaryPost(getViewModel().extraDetailView.Param.collaboSrNo, json.toString(), "4")
    }

    override fun onTouchSubTaskItem(position: Int, editText: EditText) {
        lifecycleScope.launch {
            // The short delay lets the touched EditText take focus before the keyboard is
            // requested.
            delay(100L)
            ComUtil.softkeyboardShow(requireContext(), editText)
        }
    }

    override fun onUpdateFileList(items: ArrayList<AttachFileItem>) {
        // A new list is built from the items, so later changes to the caller's list do not change
        // this fragment's list.
        mAttachFileListItem = ArrayList<AttachFileItem>().also { list ->
            list.addAll(items)
        }
        refreshAttachAndGalleryBadges()
    }

    override fun onUpdatePhotoList(items: ArrayList<PhotoFileItem>) {
        mPhotoListItem = ArrayList<PhotoFileItem>().also { list ->
            list.addAll(items)
        }
        refreshAttachAndGalleryBadges()
    }

    companion object {
        const val MAX_SENDIENCE_SIZE = 100
    }
}
