/*
 * Shows a grid of the images in the folder chosen in an activity-scoped view model and lets the
 * user pick images within count and size limits. The adapter calls back addImage and removeImage,
 * which pass the change to the view model that holds the selection. The view model's
 * selectedFolder LiveData fills the grid, and its RequestCompleteSelection event ends the
 * selection. initView must run before observeViewModel, because the folder observer reads the
 * lateinit adapter.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.content.gallery.GridGalleryItemDecoration
import com.brilalin.bizplay.collabo.databinding.FragmentRenewalImageSelectBinding
import com.brilalin.bizplay.collabo.imagepicker.adapter.ImageMultiSelectAdapter
import com.brilalin.bizplay.collabo.imagepicker.adapter.ImageMultiSelectCallback
import com.brilalin.bizplay.collabo.imagepicker.model.ImageFolderItem
import com.brilalin.bizplay.collabo.imagepicker.viewmodel.RenewalImageMultiSelectViewModel
import com.brilalin.bizplay.collabo.imagepicker.viewmodel.RequestImageSelectEvent
import com.brilalin.sws.comm.debug.PrintLog
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ImageMultiSelectFragment : Hilt_ImageMultiSelectFragment<FragmentRenewalImageSelectBinding>(),
    ImageMultiSelectCallback {

    val viewModel by activityViewModels<RenewalImageMultiSelectViewModel>()

    lateinit var adapter: ImageMultiSelectAdapter

    /**
     * Read once on first use, so the fragment must already be attached to an activity; an intent
     * with no action gives an empty string.
     */
    private val actionLazy by lazy {
        requireActivity().intent.action ?: ""
    }

    private fun showBottomMenu() {
        viewModel.showBottomMenu(true)
    }

    companion object {
        const val FRAGMENT_TAG = "ImageMultiSelectFragment"

    }

    private fun observeViewModel() {
        viewModel.selectedFolder.observe(viewLifecycleOwner) { item ->
            onFolderSelected(item)
        }

        repeatOnStarted {
            viewModel.requestImageSelectEvent.collect { event ->
                when (event) {
                    is RequestImageSelectEvent.RequestCompleteSelection -> {
                        completeSelection()
                    }
                }
            }
        }
    }

    fun showMaxSizeToast(maxSize: String) {
        UIUtils.CollaboToast.makeText(requireContext(), String.format(requireContext().getString(R.string.TOAST_A_010), maxSize), Toast.LENGTH_SHORT).show()
    }

    fun showMaxCountDialog(maxCount: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.ANOT_A_000)
            .content(String.format(getString(R.string.WPOST_A_022), maxCount))
            .positiveText(R.string.ANOT_A_001)
            .show()
    }

    override fun addImage(path: String) {

        // A single-pick launch adds the image and finishes at once, skipping the count and size
        // checks.
        if(actionLazy == "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_IMAGE_PICK") {
            viewModel.addImage(path)
            completeSelection()
            return
        }

        val maxSize = viewModel.maxSize
        val maxCount = viewModel.maxCount

        // A null selection counts as zero, so with maxCount 10 and 10 images already picked, the
        // dialog shows instead.
        if ((viewModel.selectedImages.value?.size ?: 0) < maxCount) {
            // The size check applies only when Conf.IS_PSNM is set and maxSize is not -999. The
            // limit is in megabytes: maxSize 20 rejects files over 20971520 bytes.
            if (Conf.IS_PSNM && maxSize != -999 &&
                File(path).length() > 1024 * 1024 * maxSize) {
                showMaxSizeToast(maxSize.toString())
                return
            } else {
                viewModel.addImage(path)
            }
        } else {
            showMaxCountDialog(maxCount.toString())
        }
    }

    fun initView() {
        // The adapter gets this fragment as its callback, the launch action, and whether
        // LOCAL_THUMBNAIL_GLIDE_AOS is set to a non-blank value.
        adapter = ImageMultiSelectAdapter(this@ImageMultiSelectFragment,
                                        actionLazy,
                                        mainViewModel.funcDeployListData.LOCAL_THUMBNAIL_GLIDE_AOS.isNotNullOrBlank())
        binding.rvGallery.adapter = adapter
        binding.rvGallery.addItemDecoration(GridGalleryItemDecoration(4))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before observers start, because the folder observer submits lists
        // to it.
        initView()
        observeViewModel()
        showBottomMenu()
    }

    override fun removeImage(path: String) {
        viewModel.removeImage(path)
    }


    /**
     * Reached both from a single-pick add and from the view model's completion event.
     */
    fun completeSelection() {
        viewModel.complete()
    }

    override val fragment: Fragment get() {
        return this
    }

    override val fragmentTagName: String get() = FRAGMENT_TAG

    override val layoutRes: Int get() = R.layout.fragment_renewal_image_select

    private fun scrollGalleryToTop(folderChanged: Boolean) {
        if (folderChanged) {
            binding.rvGallery.scrollToPosition(0)
        }
    }

    private fun onFolderSelected(item: ImageFolderItem) {
        // This is true on the first load or when the folder id differs, so a repeat emission of
        // the same folder keeps the scroll position.
        val folderChanged = adapter.currentFolderId == null || adapter.currentFolderId != item.folderId
        adapter.currentFolderId = item.folderId
        // The scroll runs in the commit callback, so it happens only after the new list has been
        // applied.
        adapter.submitList(item.images) {
            scrollGalleryToTop(folderChanged)
        }
        PrintLog.printErrorLog("LMH", "selectedFolder : $item")

    }
}
