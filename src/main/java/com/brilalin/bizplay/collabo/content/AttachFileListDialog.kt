/*
 * A bottom sheet that shows attached photos in a grid or attached files in a list, chosen by a
 * boolean kept in its arguments. The host fills the sheet through setImageList or setFileList, and
 * removals are reported back through Callback. The sheet dismisses itself once the last item is
 * removed. The dialog passes itself to its layout and to the photo adapter, so their views can
 * call its public methods. The list height is one third of the window height that measuredHeight
 * reports.
 */
package com.brilalin.bizplay.collabo.content

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.adapter.item.AttachFileItem
import com.brilalin.bizplay.collabo.adapter.item.PhotoFileItem
import com.brilalin.bizplay.collabo.databinding.AttachFilelistDialogBinding
import com.brilalin.sws.comm.core.OsVersions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AttachFileListDialog() : Hilt_AttachFileListDialog() {

    /**
     * The fragment manager recreates the dialog (after a rotation or a process restore) through
     * the empty constructor: the mode comes back from the arguments, and the callback from the
     * host activity in onAttach.
     */
    constructor(callback: Callback, isImageMode: Boolean) : this() {
        // When this constructor sets the callback, onAttach keeps it and does not fall back to the
        // host activity.
        this.callback = callback
        // The mode goes into the arguments because they survive recreation, while the callback
        // field does not.
        arguments = Bundle().apply { putBoolean(IMAGE_KEY, isImageMode) }
    }

    lateinit var callback: Callback

    /**
     * Read once, on first use. By then the arguments are set, and requireArguments throws if a
     * dialog was created without them.
     */
    private val isImageMode: Boolean by lazy {
        requireArguments().getBoolean(IMAGE_KEY, false)
    }

    companion object {
        const val IMAGE_KEY = "IS_IMAGE"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Precondition: after recreation through the empty constructor, the host activity must
        // implement Callback, otherwise this cast throws ClassCastException.
        if (!::callback.isInitialized) callback = context as Callback
    }

    interface Callback {
        fun onUpdatePhotoList(items: ArrayList<PhotoFileItem>)
        fun onUpdateFileList(items: ArrayList<AttachFileItem>)
        fun onClickImage(item: PhotoFileItem, position: Int)
        fun onSelectCamera()
        fun onSelectFile()
        fun onSelectImage()
    }

    private lateinit var binding: AttachFilelistDialogBinding

    @Inject
    lateinit var windowManager: WindowManager

    /**
     * The adapters hold these same list instances. The lists must only be changed in place with
     * clear, addAll or remove, never reassigned, or the adapters would keep showing the old
     * contents.
     */
    private val photoItems = ArrayList<PhotoFileItem>()
    private val fileItems = ArrayList<AttachFileItem>()
    private val photoListAdapter = AttachPhotoListAdapter(photoItems, this@AttachFileListDialog)
    private val fileListAdapter = AttachFileListAdapter(fileItems, this@AttachFileListDialog)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<AttachFilelistDialogBinding>(
            inflater, R.layout.attach_filelist_dialog, container, false
        ).apply {
            // The layout receives the dialog itself so its click bindings can call close, addItem
            // and addCameraItem.
            view = this@AttachFileListDialog
            isImageMode = this@AttachFileListDialog.isImageMode
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This needs the binding, so it can only run after onCreateView. For example, a measured
        // height of 2400 px gives a list 800 px tall.
        updateListHeight()
        if(isImageMode) {
            binding.tvTitle.text = getString(R.string.TASK_A_038)
            binding.rvAttachFileList.apply {
                // The grid has 6 columns on a tablet and 4 otherwise.
                layoutManager = GridLayoutManager(context, if(Collabo.isTablet()) 6 else 4).apply {
                    isItemPrefetchEnabled = true
                    initialPrefetchItemCount = 20
                }
                // This holds because updateListHeight has already given the list an explicit
                // height.
                setHasFixedSize(true)
                adapter = photoListAdapter
            }
        } else {
            binding.tvTitle.text = getString(R.string.TASK_A_039)
            binding.rvAttachFileList.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    isItemPrefetchEnabled = true
                    initialPrefetchItemCount = 20
                }
                setHasFixedSize(true)
                adapter = fileListAdapter
            }
        }
    }

    fun updateListHeight() {
        val params = binding.rvAttachFileList.layoutParams
        params.height = measuredHeight / 3
        binding.rvAttachFileList.layoutParams = params
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast depends on the superclass creating a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet opens fully expanded, not at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    @Suppress("DEPRECATION")
    val measuredHeight: Int get() {
        // On R and newer, the height is the window bounds minus the navigation bar insets. For
        // example, a bounds height of 2400 with a top inset of 0 and a bottom inset of 126 gives
        // 2274. Older versions use the display's real size, which still includes the system bars.
        // Only y is returned.
        val point = if (OsVersions.isGreaterThanOrEqualsR()) {
            val windowMetrics = windowManager.currentWindowMetrics
            val windowInsets = windowMetrics.windowInsets
            val insets = windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars()
            )
            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            val bounds = windowMetrics.bounds

            Point (
                bounds.width() - insetsWidth,
                bounds.height() - insetsHeight
            )
        } else {
            val display = requireActivity().windowManager.defaultDisplay
            val size = Point()
            display.getRealSize(size)

            size
        }
        return point.y
    }

    fun removeItem(item: PhotoFileItem) {
        // Removing the last photo dismisses the sheet instead of refreshing it. The callback still
        // runs afterwards and receives the empty list.
        photoItems.remove(item)
        if (photoItems.size == 0) {
            dismiss()
        } else {
            photoListAdapter.notifyDataSetChanged()
        }
        // The host receives the dialog's own list instance, not a copy.
        callback.onUpdatePhotoList(photoItems)
    }

    fun setImageList(imageList: List<PhotoFileItem>) {
        photoItems.apply {
            clear()
            addAll(imageList)
        }
        // This also works before the view exists, because the adapter is created together with the
        // dialog.
        photoListAdapter.notifyDataSetChanged()
    }

    fun removeItem(item: AttachFileItem) {
        fileItems.remove(item)
        if (fileItems.size == 0) {
            dismiss()
        } else {
            // The full refresh rebinds every row, so the positions stored by the photo rows stay
            // correct after a removal.
            fileListAdapter.notifyDataSetChanged()
        }
        callback.onUpdateFileList(fileItems)
    }

    fun setFileList(fileList: List<AttachFileItem>) {
        fileItems.apply {
            clear()
            addAll(fileList)
        }
        fileListAdapter.notifyDataSetChanged()
    }

    fun clickImage(item: PhotoFileItem, position: Int) {
        callback.onClickImage(item, position)
    }

    fun addItem() {
        // The mode decides whether the host is asked to pick images or files.
        when(isImageMode) {
            true -> callback.onSelectImage()
            false -> callback.onSelectFile()
        }
    }

    fun addCameraItem() {
        callback.onSelectCamera()
    }

    fun close() {
        dismiss()
    }
}
