/*
 * Activity for composing a vote post: the user types a title, edits a reorderable list of vote
 * items, attaches images or dates to items, picks an end date and an open type, then registers the
 * post or saves it as a draft. Adapter callbacks, pickers and dialogs forward their input to
 * WriteVoteViewModel, which holds the item list and the screen state. The activity observes that
 * view model's LiveData to render the list, the progress bar, toasts and dialogs. Draft saving
 * runs through a separate TemporaryPostViewModel, whose state and events are observed on their
 * own.
 */
package com.brilalin.bizplay.collabo.content.template.vote

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.custom.library.ui.CustomDatePicker
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.displayRangeType
import com.brilalin.bizplay.collabo.setTitleOption
import com.brilalin.bizplay.collabo.showKeyboard
import com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting.PostOpenSettingDialog
import com.brilalin.bizplay.collabo.comm.ui.tipview.HasStatusBarLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.post.TemporaryPostEvent
import com.brilalin.bizplay.collabo.content.post.TemporaryPostState
import com.brilalin.bizplay.collabo.content.post.TemporaryPostViewModel
import com.brilalin.bizplay.collabo.content.template.model.RequestColabo2CommtU101
import com.brilalin.bizplay.collabo.content.template.vote.adapter.WriteVoteAdapter
import com.brilalin.bizplay.collabo.content.template.vote.helper.ItemTouchHelperCallback
import com.brilalin.bizplay.collabo.content.template.vote.model.PostVoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteItem
import com.brilalin.bizplay.collabo.content.template.vote.model.VoteType
import com.brilalin.bizplay.collabo.content.template.vote.repository.OnVoteItemClickListener
import com.brilalin.bizplay.collabo.databinding.ActivityWriteVoteBinding
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.sws.comm.util.Convert
import com.brilalin.sws.comm.util.isNotNullOrBlank
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import core.data.pref.BizPref
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorLogger

@AndroidEntryPoint
@HasStatusBarLayout
class WriteVoteActivity : Hilt_WriteVoteActivity<ActivityWriteVoteBinding, WriteVoteViewModel>(R.layout.activity_write_vote) {

    override val viewModel: WriteVoteViewModel by viewModels()

    val temporaryPostViewModel by viewModels<TemporaryPostViewModel>()
    /**
     * Coroutine scope on the main dispatcher with its own Job, used only by saveTemporaryPost.
     */
    private val activityScope = CoroutineScope(Dispatchers.Main + Job())

    /**
     * Adapter position of the item that is waiting for an image. onAddImage sets it before the
     * picker opens, and the picker result reads it later; it stays -1 until an image is first
     * requested.
     */
    private var selectedImagePosition = -1

    /**
     * A missing result Intent or a missing "all_path" string array ends the callback without any
     * change. Only the first path is used, which matches the single-image request made with cnt =
     * 1.
     */
    private val imagePickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            val data = result.data ?: return@registerForActivityResult
            val paths =
                data.getStringArrayExtra("all_path")
                    ?: return@registerForActivityResult
            setVoteImageUri(paths[0])
        }

    fun removeVoteImage(position: Int) {
        viewModel.removeImage(position)
    }

    /**
     * The image goes to the item at selectedImagePosition, so this relies on onAddImage having
     * stored that position first.
     */
    fun setVoteImageUri(uri: String) {
        viewModel.setImageUri(selectedImagePosition, uri)
    }

    /**
     * The Intent action depends on isChatRenewal() of the current funcDeployList value. Setting
     * the package to this app's own name limits delivery to a picker inside this app.
     */
    private fun launchGalleryPicker() {
        lifecycleScope.launch {
            val intent = Intent(
                if ((viewModel.funcDeployList.value).isChatRenewal())
                    "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_ONLY_IMAGE_PICK"
                else "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_PICK_IMAGE"
            ).apply {
                `package` = packageName
                putExtra("cnt", 1)
            }
            imagePickLauncher.launch(intent)
        }
    }

    /**
     * The delegator holds the activity through a WeakReference. The lambda it is given opens the
     * picker, and onAddImage reaches it through requestPermissionLauncher.
     */
    private val galleryPermissionDelegator = GalleryPermissionRequestDelegator(WeakReference(this)) {
        launchGalleryPicker()
    }

    /**
     * The adapter starts in TEXT mode, and handleVoteTypeChanged switches it later. The first
     * listener handles item clicks and the second handles editing events; nearly all of them
     * forward to the view model.
     */
    private val voteAdapter = WriteVoteAdapter(VoteType.TEXT, object : OnVoteItemClickListener {
        override fun onItemRemove(position: Int) {
            viewModel.onItemRemove(position)
        }
        // Shows VOTE_016 when the adapter refuses to remove an item.
        override fun onRemoveFailEvent() {
            UIUtils.CollaboToast.makeText(
                this@WriteVoteActivity,
                getString(R.string.VOTE_016),
                Toast.LENGTH_SHORT
            ).show()
        }
        // The position is stored before the permission request because the picker result comes
        // back asynchronously and reads selectedImagePosition.
        override fun onAddImage(position: Int) {
            selectedImagePosition = position
            galleryPermissionDelegator.requestPermissionLauncher()
        }
        // The dialog's change action reuses onAddImage for the same position, and its remove
        // action clears that item's image.
        override fun onImageClick(position: Int) {
            val dialog = VoteImageSelectDialog(object : OnVoteImageSelectClickListener {
                override fun onImageChange() {
                    onAddImage(position)
                }

                override fun onImageRemove() {
                    removeVoteImage(position)
                }
            })
            dialog.show(supportFragmentManager, dialog.tag)
        }
        // Opens a date-only picker preset to the first eight characters of currDateTime.
        // Calendar.MONTH is zero-based, so month index 2 is written as 03; the year is padded to
        // four digits and the day to two, which gives an eight-digit string for setVoteItemDate.
        override fun onDateClick(position: Int) {
            CustomDatePicker.Builder(
                hasTime = false,
                datePickListener = object : CustomDatePicker.OnDatePickListener {
                    override fun onDatePick(cal: Calendar,isHoursShow: Boolean) {
                        val month = cal.get(Calendar.MONTH)
                        val resultDate: String = String.format(
                            Locale.KOREA, "%04d%02d%02d",
                            cal.get(Calendar.YEAR),
                            month + 1,
                            cal.get(Calendar.DAY_OF_MONTH)
                        )
                        viewModel.setVoteItemDate(resultDate,position)
                    }
                })
                .setDate(Convert.ComDate.currDateTime().substring(0, 8))
                .create().show(supportFragmentManager)
        }
    }, object : OnVoteItemEventListener {
        // Pressing the editor action on an item appends a new vote item.
        override fun onEditorAction() {
            viewModel.addVoteItem()
        }

        // The view model's result is returned to the touch helper, which uses it to decide whether
        // the drag moved the item.
        override fun onItemMove(from: Int, to: Int): Boolean {
            return viewModel.onItemMove(from, to)
        }

        override fun onTextChanged(afterText: String, position: Int) {
            viewModel.onTextChanged(afterText, position)
        }
    })

    /**
     * Registers onBackPressedCallback bound to this activity's lifecycle, so back presses are
     * routed through that callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun initView() {
        binding.rvVote.apply {
            adapter = voteAdapter
            // Adds a 10 dp margin between vote items.
            addItemDecoration(MarginItemDecoration(CommonUtil.dpToPx(this@WriteVoteActivity, 10)))
        }

        // Wrapping the adapter in ItemTouchHelperCallback lets drag gestures reach the adapter,
        // which reports them through onItemMove.
        val callback = ItemTouchHelperCallback(voteAdapter)
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.rvVote)

        binding.tvRegistration.setOnClickListener {
            // The button is disabled before registering so repeated taps cannot submit twice. It
            // is enabled again only in the Error branch of handleWriteVoteState.
            binding.tvRegistration.isEnabled = false
            viewModel.registerVotePost()
        }

        binding.ivVoteEndDateArrow.setOnClickListener {
            // Setting the end date to an empty string clears it; the picker later treats a blank
            // value like a missing one.
            viewModel.voteEndDate.value = ""
        }

        binding.etVoteTitle.setTitleOption()
        binding.clVoteEndDate.setOnClickListener {
            // A stored end date longer than eight characters carries a time part, so the picker
            // opens with time selection. A null value counts as length 0.
            val showHours = (viewModel.voteEndDate.value?.length?:0) > 8

            CustomDatePicker.Builder(
                hasTime = showHours,
                datePickListener = object : CustomDatePicker.OnDatePickListener {
                    override fun onDatePick(cal: Calendar,isHoursShow: Boolean) {
                        // writeDate has 12 digits when the picker returns hours and 8 digits
                        // otherwise.
                        var writeDate = ""

                        if(isHoursShow){
                            writeDate  = String.format(
                                "%04d%02d%02d%02d%02d",
                                cal.get(Calendar.YEAR),
                                cal.get(Calendar.MONTH) + 1,
                                cal.get(Calendar.DAY_OF_MONTH),
                                cal.get(Calendar.HOUR_OF_DAY),
                                cal.get(Calendar.MINUTE)
                            )
                        }else{
                            writeDate  = String.format(
                                "%04d%02d%02d",
                                cal.get(Calendar.YEAR),
                                cal.get(Calendar.MONTH) + 1,
                                cal.get(Calendar.DAY_OF_MONTH)
                            )
                        }

                        // The current time is cut to the same length as writeDate, so both strings
                        // compare at the same granularity (day only, or down to the minute).
                        var currDate  = ""
                        if(writeDate.length ==8){
                            currDate = Convert.ComDate.currDateTime().substring(0, 8)
                        }else{
                            currDate = Convert.ComDate.currDateTime().substring(0, 12)
                        }

                        // Both values are digit strings of equal length, so numeric order matches
                        // time order. A date earlier than now shows VOTE_050 and returns without
                        // changing the end date. An equal value is not less, so the current day
                        // (or minute) is accepted.
                        writeDate.toDouble().let {
                            if(it < currDate.toDouble()){
                                UIUtils.CollaboToast.makeText(
                                    this@WriteVoteActivity,
                                    getString(R.string.VOTE_050),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                        }

                        viewModel.voteEndDate.value = writeDate
                    }
                })
                .setDate(viewModel.voteEndDate.value?.let {
                    if (it.isBlank()) {
                        Convert.ComDate.currDateTime().substring(0, 8)
                    }else{
                        it
                    }
                } ?: run {
                    Convert.ComDate.currDateTime().substring(0, 8)
                })
                .create().show(supportFragmentManager)
        }
    }

    override fun initObserve() {
        viewModel.apply {
            // Each title change recomputes whether the upload button is enabled.
            voteTitle.observe(this@WriteVoteActivity, ::handleVoteTitleChanged)
            voteType.observe(this@WriteVoteActivity, ::handleVoteTypeChanged)
            getEvent().observe(this@WriteVoteActivity, ::handleEvent)
            writeVoteState.observe(this@WriteVoteActivity, ::handleWriteVoteState)
            voteItemList.observe(this@WriteVoteActivity, ::handleVoteItemList)

        }
        temporaryPostViewModel.getState().observe(this, ::handleTemporaryPostState)
        temporaryPostViewModel.getEvent().observe(this, ::handleTemporaryPostEvent)
        viewModel.showKeyboard.observe(this,::handleShowKeyboard)
        // The open type label also depends on whether PUBLIC_LINK_MOBILE in funcDeployList is
        // non-empty.
        viewModel.openType.observe(this, Observer {
            binding.tvOpenType.displayRangeType(it, viewModel.funcDeployList.value.PUBLIC_LINK_MOBILE.isNotNullOrEmpty())
        })

    }

    override fun onBackPress() {
        super.onBackPress()
        // After the base handling, onClickBackButton decides between a confirmation dialog and
        // finishing.
        onClickBackButton()
    }

    fun onClickBackButton() {
        // While a vote is being written, the dialog's positive button exits and its negative
        // button saves a draft. The neutral button has no handler attached here.
        if (viewModel.isWritingVote) {
            MaterialDialog.Builder(this)
                .content(getString(R.string.WPOST_A_005))
                .positiveText(R.string.ANOT_A_001)
                .neutralText(R.string.ANOT_A_002)
                .negativeText(R.string.TEMPORARY_POST_000)
                .onPositive(::onExitConfirmed)
                .onNegative(::onSaveDraftConfirmed)
                .show()
        } else {
            finish()
        }
    }
    private fun onSaveDraftConfirmed(dialog: MaterialDialog, which: DialogAction) {
        saveTemporaryPost()
    }
    private fun onExitConfirmed(dialog: MaterialDialog, action: DialogAction) {
        finish()
    }

    fun onClickResultOpenType() {
        val dialog = VoteResultOpenTypeSelectDialog()
        dialog.show(supportFragmentManager, dialog.tag)
    }

    private fun handleVoteTitleChanged(data: String) {
        viewModel.onChangedUploadButtonEnable()
    }
    private fun handleVoteTypeChanged(data: VoteType) {
        // Focus is cleared before the adapter's type is switched, so no item editor keeps focus
        // across the change.
        this.currentFocus?.clearFocus()
        voteAdapter.voteType = data
    }
    private fun handleEvent(event: WriteVoteEvent) {
        when (event) {
            // Changing the vote type asks for confirmation first, and only
            // onChangeVoteTypeConfirmed calls changeVoteType.
            WriteVoteEvent.ChangeVoteType -> {
                MaterialDialog.Builder(this)
                    .content(getString(R.string.VOTE_015))
                    .positiveText(R.string.ANOT_A_001)
                    .negativeText(R.string.ANOT_A_002)
                    .onPositive(::onChangeVoteTypeConfirmed)
                    .show()
            }
            WriteVoteEvent.ShowPostOpenSettingBottomDialog -> {
                val dialog = PostOpenSettingDialog()

                // mngrDsnc ends up false only when srchAuthYn is "Y" and mngrDsnc is "N". Every
                // other combination, including a null postOpenType, gives true.
                var mngrDsnc = false
                if(viewModel.postOpenType?.srchAuthYn=="Y"){
                    if(viewModel.postOpenType?.mngrDsnc=="N"){
                        mngrDsnc = false
                    }else{
                        mngrDsnc = true
                    }
                }else{
                    mngrDsnc = true
                }
                // The open type defaults to "A" when it is null. isEnablePublicLink is true only
                // when the public link preference is "Y", srchAuthYn is not "Y" (null counts as
                // ""), and copy mode is off.
                dialog.showDialog(
                    supportFragmentManager,
                    viewModel.openType.value ?: "A",
                    mngrDsnc,
                    isRenewal = (viewModel.funcDeployList.value).PROJECT_USER_GROUP.isNotNullOrBlank(),
                    isEnablePublicLink = if(BizPref.Config.getPublicLinkYN(this).equals("Y")) if((viewModel.postOpenType?.srchAuthYn?:"")!="Y" && !viewModel.isCopyMode) true else false else false

                ) {
                    // The chosen type is written to openType, and the openType observer then
                    // redraws the label.
                    viewModel.openType.value = it
                }
            }
            is WriteVoteEvent.ShowToast -> {
                UIUtils.CollaboToast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
            }
            is WriteVoteEvent.ShowToastAndFinish -> {
                UIUtils.CollaboToast.makeText(this, event.message, Toast.LENGTH_SHORT).show()
                finish()
            }
        }
    }
    private fun onChangeVoteTypeConfirmed(dialog: MaterialDialog, which: DialogAction) {
        viewModel.changeVoteType()
    }

    private fun handleVoteItemList(list: List<VoteItem>) {
        voteAdapter.submitList(list)
    }

    private fun handleWriteVoteState(data: WriteVoteState) {
        when (data) {
            is WriteVoteState.Loading -> {
                binding.progressbar.visibility = if (data.isShow) View.VISIBLE else View.GONE
            }
            is WriteVoteState.Error -> {
                UIUtils.CollaboToast.makeText(
                    this,
                    if(data.message=="DEADLINE") getString(R.string.VOTE_063) else data.message,
                    Toast.LENGTH_SHORT
                ).show()
                binding.tvRegistration.isEnabled = true
            }
            WriteVoteState.Success -> {
                // The branches are checked in order. A draft source sends a bus update. An edited
                // existing post that is not in copy mode broadcasts the change with the apiKey of
                // RequestColabo2CommtU101 and both serial numbers. Copy mode shows WPOST_A_017 and
                // sets RESULT_OK, and a new post only sets RESULT_OK. Every branch ends in finish.
                if (viewModel.temporaryVoteItem != null) {
                    TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                } else if (viewModel.postVoteItem != null && !viewModel.isCopyMode) {
                    sendBroadcastPostDataChanged(
                        this,
                        RequestColabo2CommtU101().apiKey,
                        viewModel.postVoteItem?.colaboSrno,
                        viewModel.postVoteItem?.colaboCommtSrno
                    )
                }else if(viewModel.isCopyMode) {
                    showToastMessage(getString(R.string.WPOST_A_017))
                    setResult(RESULT_OK)
                } else {
                    setResult(RESULT_OK)
                }
                finish()
            }
        }
    }


    /**
     * saveTemporaryReady runs on the IO dispatcher, and the rest continues on the main dispatcher.
     * The draft serial number, or "" when it is null, is copied onto the draft view model before
     * the save call, and the prepared object is passed as a string.
     */
    private fun saveTemporaryPost() {
        try {
            activityScope.launch {
                val temporaryObj = withContext(Dispatchers.IO) {
                    viewModel.saveTemporaryReady()
                }

                temporaryPostViewModel.temporarySrno = viewModel.temporarySrno.value ?: ""
                temporaryPostViewModel.saveTemporaryPost(
                    viewModel.colaboSrno,
                    temporaryObj.toString(),
                    "6"
                )
            }
        } catch (e: Exception) {
            ErrorLogger.log("saveTemporaryPost() Error : ", e.message,"SG2")
        }
    }

    /**
     * Draft saving shares the progress bar with vote registration, and its errors are shown as
     * toasts.
     */
    private fun handleTemporaryPostState(data: TemporaryPostState) {
        when (data) {
            is TemporaryPostState.Error -> {
                UIUtils.CollaboToast.makeText(this, data.message, Toast.LENGTH_SHORT).show()
            }
            is TemporaryPostState.Loading -> {
                binding.progressbar.visibility = if (data.isShow) View.VISIBLE else View.GONE
            }
            is TemporaryPostState.Success -> {
            }
        }
    }

    private fun handleTemporaryPostEvent(event: TemporaryPostEvent) {
        when (event) {
            is TemporaryPostEvent.FinishWritePost -> {
                TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                finish()
            }
            is TemporaryPostEvent.ShowToast -> {
                showToastMessage(event.message)
            }
            else -> {}
        }
    }

    /**
     * After the keyboard is shown, the flag is reset to false, so the observer receives false next
     * and does nothing; each true request therefore opens the keyboard only once.
     */
    private fun handleShowKeyboard(show: Boolean) {
            if(show){
                UIUtils.showKeyboard(this,binding.etVoteTitle)
                viewModel.setShowKeyboard(false)
            }
    }
}
