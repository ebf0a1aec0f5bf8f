package com.brilalin.bizplay.collabo.content.template.task

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.afollestad.materialdialogs.MaterialDialog
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenShowReceiver
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.displayProfile
import com.brilalin.bizplay.collabo.displayRangeType
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.adapter.item.TaskWorkerItem
import com.brilalin.bizplay.collabo.chatting.swipe.OnItemMenuClickListener
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.ui.linkpreview.LinkPreviewLayout
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.RedesignAttachFileListDialog
import com.brilalin.bizplay.collabo.content.post.EditPostInterface
import com.brilalin.bizplay.collabo.content.post.TemporaryCallback
import com.brilalin.bizplay.collabo.content.post.TemporaryPostEvent
import com.brilalin.bizplay.collabo.content.post.TemporaryPostState
import com.brilalin.bizplay.collabo.databinding.FragmentWriteTaskBinding
import com.brilalin.bizplay.collabo.databinding.TaskChargerAddItemBinding
import com.brilalin.bizplay.collabo.eventbus.TemporaryPostEventBus
import com.brilalin.bizplay.collabo.participant.Participant
import com.brilalin.bizplay.collabo.task.listener.TaskSettingCallback
import com.brilalin.bizplay.collabo.tx.biz.TX_COLABO2_SENDIENCE_R101_RES_REC1
import com.brilalin.sws.comm.tran.BizInterface
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import com.brilalin.sws.comm.util.substringWithEllipsize
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WriteTaskFragment : BaseNotifyFragment<FragmentWriteTaskBinding>(),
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

    companion object {
        const val TAG = "write-task"
    }

    var sendienceRec: TX_COLABO2_SENDIENCE_R101_RES_REC1? = null

    private lateinit var cameraImagePath: String
    private lateinit var galleryPermissionDelegator: WriteTaskFragmentGalleryPermissionRequestDelegator

    private lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    private lateinit var galleryLauncher: ActivityResultLauncher<Intent>
    private lateinit var documentPickerLauncher: ActivityResultLauncher<Intent>
    private lateinit var contactLauncher: ActivityResultLauncher<Intent>
    private lateinit var linkLauncher: ActivityResultLauncher<Intent>
    private lateinit var projectFileLauncher: ActivityResultLauncher<Intent>
    private lateinit var documentCentralizationLauncher: ActivityResultLauncher<Intent>

    private val attachFileDialog: RedesignAttachFileListDialog by lazy {
        RedesignAttachFileListDialog.newInstance(false)
    }

    /**
     * Replaces the sub task's workers with the selection at position; nothing changes if no item
     * exists there, but the adapter is still refreshed.
     */
    private fun setSubTaskWorkers(selectList: ArrayList<Participant>, position: Int) {
        val tmpList = ArrayList(selectList.map {
            TaskWorkerItem().apply {
                WORKER_ID = it.USER_ID
                WORKER_NM = it.FLNM
                WORKER_PRFL_PHTG = it.PRFL_PHTG
            }
        })
        val item = viewModel.subTaskDataProvider.getItem(position)
        item?.WORKER_REC = tmpList
        getSubTaskAdapter().notifyDataSetChanged()
    }

    private fun addChargerCountItem(index: Int, addListSize: Int, isReCheck: Boolean = false) {
        val view = TaskChargerAddItemBinding.inflate(LayoutInflater.from(requireContext()))
        // The chip just added at index is the one that overflowed; it is swapped for a "+N" count
        // label so the row fits the available width.
        binding.llAddTaskChargerItemList.removeViewAt(index)
        // On a recheck the count label still overflows, so the chip before it is also removed; the
        // label then sits at index - 1 and its count stays addListSize - index, so the removed
        // earlier chip is not counted in N.
        if (isReCheck) binding.llAddTaskChargerItemList.removeViewAt(index - 1)
        view.llTaskChargerItem.hide()
        view.llTaskChargerTextItem.show()
        // N is the number of participants from index onward; with 7 participants and overflow at
        // index 4, the label shows 3.
        view.tvTaskChargerText.text = String.format(
            requireContext().getString(R.string.POSTDETAIL_A_045),
            (addListSize - index).toString()
        )
        binding.llAddTaskChargerItemList.addView(view.root)
        // An unspecified measure refreshes measuredWidth so the caller can compare the row's
        // natural width against the layout width after the swap.
        binding.llAddTaskChargerItemList.measure(0, 0)
    }

    private fun updateTaskChargers(addList: java.util.ArrayList<Participant>) {
        // When both lists have entries the new ones are merged without duplicates; otherwise
        // addList replaces the list outright, so an empty addList clears all chargers.
        if (viewModel.taskChargerList.isNotEmpty() && addList.isNotEmpty()) {
            viewModel.taskChargerList.addAll(addList.filter {
                viewModel.taskChargerList.contains(it).not()
            })
        } else {
            viewModel.taskChargerList = addList
        }
        if (viewModel.taskChargerList.isEmpty()) {
            binding.run {
                tvAddTaskCharger.show()
                llAddTaskChargerLayout.hide()
            }
        } else {
            binding.run {
                tvAddTaskCharger.hide()
                llAddTaskChargerLayout.show()
                llAddTaskChargerItemList.removeAllViews()
                // Posted so the layout has been laid out and its width is non-zero before chips
                // are fitted into it.
                llAddTaskChargerLayout.post {
                    // Only the newly passed list is drawn, not the merged taskChargerList, so
                    // chargers already held but absent from addList are not shown here.
                    addChargerItemsWithinWidth(addList, binding.llAddTaskChargerLayout.width)
                }
            }
        }
    }

    /**
     * Adds chips one by one and stops at the first one that pushes the row wider than totalWidth,
     * replacing the tail with a count label.
     */
    private fun addChargerItemsWithinWidth(addList: java.util.ArrayList<Participant>, totalWidth: Int) {
        addList.forEachIndexed { index, item ->
            addChargerItem(item)
            // Comparison uses the unconstrained measured width from the measure(0, 0) done after
            // each add.
            if (totalWidth < binding.llAddTaskChargerItemList.measuredWidth) {
                addChargerCountItem(index, addList.size)
                // A second check covers the case where the count label itself is wider than the
                // chip it replaced.
                if (totalWidth < binding.llAddTaskChargerItemList.measuredWidth) {
                    addChargerCountItem(index, addList.size, true)
                }
                // Stops the loop; the remaining participants are represented only by the count
                // label.
                return
            }
        }
    }

    private fun observeViewModels() {
        viewModel.run {
            rangeType.observe(viewLifecycleOwner) {
                binding.tvTitle.displayRangeType(
                    it,
                    isNotNullOrEmpty(funcDeployList.PUBLIC_LINK_MOBILE)
                )
            }
            isGroupVisible.observe(viewLifecycleOwner) {
                binding.llSelectSection.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
            repeatOnStarted { }
            repeatOnStarted { }
            observingGlobalErrorMessage {
                val contents =
                    LanguageUtil.getStringFromCode(requireContext(), it)
                // The progress indicator is hidden first so the error dialog is not left under a
                // spinner.
                hideProgress()
                MaterialDialog.Builder(requireContext())
                    .content(contents)
                    .positiveText(getString(R.string.ANOT_A_001))
                    .show()
            }
        }

        temporaryPostViewModel.run {
            state.observe(viewLifecycleOwner) {
                when (it) {
                    is TemporaryPostState.Loading -> {
                        if (it.isShow) showProgress()
                    }

                    is TemporaryPostState.Success -> {
                    }

                    is TemporaryPostState.Error -> {
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            event.observe(viewLifecycleOwner) {
                when (it) {
                    is TemporaryPostEvent.FinishWritePost -> {
                        // The progress is hidden immediately rather than delayed, because the
                        // activity is finished right after.
                        hideProgressNow()
                        // Other screens are notified of the draft change before this screen
                        // closes.
                        TemporaryPostEventBus.sendTemporaryPostUpdateEvent()
                        requireActivity().finish()
                    }

                    is TemporaryPostEvent.ShowToast -> {
                        UIUtils.CollaboToast.makeText(
                            requireContext(),
                            it.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Stores the temp file path in cameraImagePath as a side effect; that path must be set before
     * any later read of cameraImagePath, since it is lateinit.
     */
    fun getCameraCaptureUri(): Uri {
        cameraImagePath =
            CommonUtil.getTempImageFileUrl(requireContext())
        return CommonUtil.getCameraCaptureUri(requireContext(), cameraImagePath)
    }

    private fun addChargerItem(item: Participant) {
        val view = TaskChargerAddItemBinding.inflate(LayoutInflater.from(requireContext()))
        view.llTaskChargerItem.show()
        view.llTaskChargerTextItem.hide()

        view.ivTaskChargerPhoto.displayProfile(item.PRFL_PHTG, false, false, false, false, 0, true)
        // Names longer than 10 characters are cut to 10 and given "..."; shorter names are shown
        // as they are.
        view.tvTaskChargerName.text =
            (if (item.FLNM.length > 10) null else item.FLNM) ?: (
                    item.FLNM.substringWithEllipsize(
                        0,
                        10,
                        "..."
                    ))

        binding.llAddTaskChargerItemList.addView(view.root)
        // Measured here so the width check in addChargerItemsWithinWidth sees this chip included.
        binding.llAddTaskChargerItemList.measure(0, 0)
    }
}
