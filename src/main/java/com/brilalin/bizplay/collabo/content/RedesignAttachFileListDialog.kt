/*
 * Shows attached photos in a grid or attached files in a vertical list, picked by a boolean
 * argument that is read lazily from the fragment arguments. The host builds it through newInstance
 * or from, sets the callback through from or showDialog, and pushes data with setPhotoList or
 * setFileList. The adapter holds the same two mutable lists, so refilling them in place and
 * notifying the adapter is what refreshes the screen. The layout binding and the adapter both
 * receive this dialog and call its public methods, which pass user actions on to the callback.
 * Removals edit the shared lists, report them back and dismiss the dialog once a list is empty.
 */
package com.brilalin.bizplay.collabo.content

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.databinding.DialogAttachFileListBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.util.isNotNullOrBlank
import core.conf.Conf
import core.domain.usecase.GetFuncDeployListUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 첨부파일, 첨부사진 리스트 다이얼로그
 */
@AndroidEntryPoint
class RedesignAttachFileListDialog :
    Hilt_RedesignAttachFileListDialog<DialogAttachFileListBinding>(R.layout.dialog_attach_file_list) {

    /**
     * Implemented by the host. onUpdateFileList and onUpdatePhotoList receive the dialog's own
     * list instances as they are passed here, with no copy made first.
     */
    interface AttachFileCallback {
        fun onUpdateFileList(items: ArrayList<AttachFileItem>)
        fun onUpdatePhotoList(items: ArrayList<PhotoFileItem>)
        fun onClickFile(item: AttachFileItem)

        fun onClickImage(item: PhotoFileItem, position: Int)
        fun onSelectImage()

        fun onSelectCamera()
        fun onSelectFile()
    }

    /**
     * Set by from or showDialog and cleared in onDestroyView. Every forwarding method uses a
     * null-checked call, so it does nothing while this is unset.
     */
    private var callback: AttachFileCallback? = null

    /**
     * These same instances are handed to the adapter. They must be changed in place, never
     * reassigned, or the adapter would keep showing the old lists.
     */
    private var photoItems: ArrayList<PhotoFileItem> = arrayListOf()
    private var fileItems: ArrayList<AttachFileItem> = arrayListOf()

    /**
     * Computed in onViewCreated, so it stays false until the view exists.
     */
    private var showCount = false

    /**
     * Lazy because the arguments exist only after newInstance has set them. A missing key falls
     * back to file mode.
     */
    private val isImageMode: Boolean by lazy {
        requireArguments().getBoolean(IMAGE_KEY, false)
    }

    private val isJustView: Boolean by lazy {
        requireArguments().getBoolean(JUST_VIEW_KEY, false)
    }

    /**
     * Built on first use. That can be inside setFileList or setPhotoList before the view exists,
     * and it reads the mode arguments at that moment.
     */
    private val adapter by lazy {
        RedesignAttachFileListAdapter(isImageMode, isJustView, photoItems, fileItems, this)
    }

    @Inject
    lateinit var getFuncDeployListUseCase: GetFuncDeployListUseCase

    @Inject
    lateinit var windowManager: WindowManager

    companion object {
        const val IMAGE_KEY = "IS_IMAGE"
        const val JUST_VIEW_KEY = "IS_JUST_VIEW"
        /**
         * Evaluated once for the process. It is used both as the grid column count and by the item
         * decoration.
         */
        private val SPAN_COUNT = if (Collabo.isTablet()) 6 else 4
        @JvmStatic
        fun newInstance(isImage: Boolean, isJustView: Boolean = false) =
            RedesignAttachFileListDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(IMAGE_KEY, isImage)
                    putBoolean(JUST_VIEW_KEY, isJustView)
                }
            }

        /**
         * A dialog built from a screen's data set, with its callback already set.
         */
        @JvmStatic
        fun from(
            dataSet: com.brilalin.bizplay.collabo.content.template.task.AttachListDialogDataSet,
            callback: AttachFileCallback
        ) = newInstance(dataSet.isImage, dataSet.isJustView).also { it.callback = callback }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.dialog = this
        binding.isImageMode = isImageMode

        return binding.root
    }

    override fun onDestroyView() {
        callback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count is shown only on the IS_KSFC configuration and only when the deploy list's
        // EDITOR_ATTACH_TOP is non-blank.
        showCount = Conf.IS_KSFC && getFuncDeployListUseCase().EDITOR_ATTACH_TOP.isNotNullOrBlank()
        initViews()
        // Shows the count for any file list that was set before the view was created, because
        // setFileList skips updateCount while the dialog is not visible.
        updateCount()
    }

    private fun initViews() {
        with(binding) {
            tvTitle.text = getString(if (this@RedesignAttachFileListDialog.isImageMode) R.string.TASK_A_038 else R.string.TASK_A_039)

            tvComplete.visibility = if (this@RedesignAttachFileListDialog.isImageMode) View.VISIBLE else View.GONE

            rvAttach.layoutParams.let {
                // The list height is fixed at a third of the screen. For example, a 2400 px screen
                // gives 800 px, and that fixed size matches setHasFixedSize below.
                it.height = getScreenHeight() / 3
                rvAttach.layoutParams = it
            }

            rvAttach.layoutManager = if (this@RedesignAttachFileListDialog.isImageMode) {
                GridLayoutManager(requireContext(), SPAN_COUNT)
            } else {
                LinearLayoutManager(requireContext())
            }

            rvAttach.adapter = adapter
            rvAttach.setHasFixedSize(true)
            // Added in both modes with the grid column count.
            rvAttach.addItemDecoration(GridAttachPhotoItemDecoration(SPAN_COUNT))
            rvAttach.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // 첫번째 아이템이 화면에 없으면 갱신하지 않음
                    val viewHolder = (binding.rvAttach.layoutManager as LinearLayoutManager).findViewByPosition(0) ?: return
                    val scrollTop = (binding.rvAttach.layoutManager as LinearLayoutManager).getDecoratedTop(viewHolder)
                    // A decorated top of 0 or more means the first row is fully at the top of the
                    // list, so the title divider is hidden.
                    binding.dividerTitle.visibility = if (scrollTop >= 0) {
                        //최상위 : 안보이게
                        View.GONE
                    } else {
                        //스크롤 : 보이게
                        View.VISIBLE
                    }
                }
            })

            // When a KSFC dialog is opened only for viewing, the add controls and their divider
            // are hidden.
            if (isJustView && Conf.IS_KSFC) {
                binding.llAttachGroup.hide()
                binding.dividerBottomBar.hide()
            }

            binding.tvCount.visibility = if (showCount) View.VISIBLE else View.GONE
        }
    }

    fun setFileList(fileList: List<AttachFileItem>) {
        fileItems.let {
            it.clear()
            it.addAll(fileList)

            // The count is refreshed only while the dialog is visible. Lists set earlier are
            // counted in onViewCreated.
            if (isVisible) {
                updateCount()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 파일카운트 업데이트
     */
    private fun updateCount() {
        // The isAdded check keeps binding untouched once the fragment is detached. For example,
        // three files show "(3)".
        if (showCount && isAdded) {
            binding.tvCount.text = "(${fileItems.size})"
        }
    }

    fun setPhotoList(photoList: List<PhotoFileItem>) {
        photoItems.let {
            it.clear()
            it.addAll(photoList)
        }
        adapter.notifyDataSetChanged()
    }

    fun showDialog(
        manager: FragmentManager,
        tag: String? = null,
        callback: AttachFileCallback
    ) {
        // The callback is stored before show so that it is in place before any user action.
        this.callback = callback
        super.show(manager, tag)
    }

    private fun getScreenHeight(): Int {
        // On Android 11 and later, this is the window bounds minus the navigation bar insets. For
        // example, a height of 2400 with a 132 px bottom inset gives 2268. On older versions it is
        // the real display height, system bars included.
        return if (OsVersions.isGreaterThanOrEqualsR()) {
            val windowInsets = windowManager.currentWindowMetrics.windowInsets
            val windowBounds = windowManager.currentWindowMetrics.bounds

            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars())
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom

            Point(windowBounds.width() - insetsWidth, windowBounds.height() - insetsHeight).y
        } else {
            val defaultDisplay = requireActivity().windowManager.defaultDisplay
            val point = Point()
            defaultDisplay.getRealSize(point)
            point.y
        }
    }

    fun addCameraItem() {
        callback?.onSelectCamera()
    }

    fun addItem() {
        // In photo mode the image picker is requested, otherwise the file picker.
        if (isImageMode) {
            callback?.onSelectImage()
        } else {
            callback?.onSelectFile()
        }
    }

    fun clickImage(item: PhotoFileItem, position: Int) {
        callback?.onClickImage(item, position)
    }

    fun clickFile(item: AttachFileItem) {
        // File clicks are passed on only on the IS_KSFC configuration and are ignored elsewhere.
        if (Conf.IS_KSFC) {
            callback?.onClickFile(item)
        }
    }

    /**
     * Removing the last photo requests dismiss, and the callback is still invoked afterwards with
     * the empty list.
     */
    fun removeItem(item: PhotoFileItem) {
        photoItems.remove(item)
        if (photoItems.isEmpty()) {
            dismiss()
        } else {
            adapter.notifyDataSetChanged()
        }

        callback?.onUpdatePhotoList(photoItems)
    }

    fun removeItem(item: AttachFileItem) {
        fileItems.remove(item)
        if (fileItems.isEmpty()) {
            dismiss()
        } else {
            adapter.notifyDataSetChanged()
        }

        callback?.onUpdateFileList(fileItems)
        // updateCount runs even after a dismiss request, and its isAdded check decides whether the
        // text is still written.
        updateCount()
    }

    fun close() {
        dismiss()
    }
}
