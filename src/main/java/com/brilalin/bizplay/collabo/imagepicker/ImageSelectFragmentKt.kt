/*
 * Shows the images listed in ImageHolder as a four-column grid and lets the user pick one or
 * several, then reports the picks as a fragment result. onViewCreated reads the host intent's
 * action and limits, sizes the cells from the screen width and builds the inner adapter. The
 * adapter's init rebuilds items so it matches imagePaths one to one by index. Taps go through
 * ImageViewHolder.clickImage, which updates items and selectedPaths and tells the host
 * ImageMultiSelectActivity the new count. Selecting a still image then opens ImageEditorActivity,
 * launcher swaps the edited path into selectedPaths, and selectComplete hands selectedPaths back
 * in selection order.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ui.screen.image.ImageEditorActivity
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.GalleryContainerGridFragmentBinding
import com.brilalin.bizplay.collabo.databinding.GalleryContainerGridItemBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.setOnSingleClickListener
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import java.io.File

class ImageSelectFragmentKt : BaseFragment() {
    companion object {
        const val FRAGMENT_TAG = "ImageSelectFragmentKt"
        /**
         * Same key string that selectComplete writes literally into the result bundle.
         */
        const val KEY_URL_ARRAY = "URL_ARRAY"
    }

    lateinit var binding: GalleryContainerGridFragmentBinding
    lateinit var adapter: ImageSelectAdapterKt

    /**
     * Holds one SelectImageItem per entry of imagePaths at the same index, so the positions used
     * by onBind and by the editor result address both lists.
     */
    val items = ArrayList<SelectImageItem>()
    /**
     * Paths in the order the user picked them; a cell's badge number is its index here plus one,
     * and the size of this list is what the host activity is told.
     */
    val selectedPaths = arrayListOf<String>()
    val imagePaths = ImageHolder.imagePathList
    /**
     * Set from the host intent in onViewCreated and compared against the single-pick action
     * strings in clickImage and onCreateViewHolder.
     */
    var action = ""

    /**
     * Each change to selectedPaths goes through these two helpers so the host can enable or
     * disable its views for the new count; the safe cast skips the call while the fragment has no
     * activity.
     */
    private fun addSelectImagePath(imagePath: String) {
        selectedPaths.add(imagePath)
        (activity as ImageMultiSelectActivity?)?.setEnableView(selectedPaths.size)
    }

    private fun removeSelectImagePath(imagePath: String) {
        selectedPaths.remove(imagePath)
        (activity as ImageMultiSelectActivity?)?.setEnableView(selectedPaths.size)
    }

    private fun setSelectImageCount() {
        (activity as ImageMultiSelectActivity?)?.setImageCount(selectedPaths.size)
    }

    private fun showBottomMenu() {
        (activity as ImageMultiSelectActivity?)?.viewModel?.showBottomMenu(true)
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * constructed, as the Activity Result API requires. It handles ImageEditorActivity's reply and
     * does nothing unless the result code is RESULT_OK, data is present and IMAGE_POSITION is zero
     * or more.
     */
    val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        try{
            result?.data?.let { data ->
                val flag = if (result.resultCode == Activity.RESULT_OK) data else null
                flag?.let { inFlag ->
                    inFlag.getIntExtra("IMAGE_POSITION", -1).takeIf { it >= 0 }?.let { position ->
                        PrintLog.printErrorLog("SJH", "position : $position\n" +
                            "modify image path : ${inFlag.getStringExtra("IMAGE_PATH")}")
                        // The editor was started with imagePaths[position], so origin is the path
                        // that may sit in selectedPaths.
                        val origin = imagePaths[position]
                        // 편집된 이미지 임시 저장
                        val path = inFlag.getStringExtra("IMAGE_PATH") ?: origin
                        // modifyPath keeps the edited copy on the item so onBind's badge matching
                        // and the deselect check in clickImage can see it.
                        items[position].modifyPath = path
                        // Removing and then adding appends the edited path, so an image that was
                        // first of three selections becomes the last entry of selectedPaths.
                        if (selectedPaths.contains(origin)) {
                            removeSelectImagePath(origin)
                            addSelectImagePath(path)
                        }
                    }
                }
            }
        }catch (e:Throwable){
            PrintLog.printException(e)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.gallery_container_grid_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An intent without an action becomes the empty string, which matches neither single-pick
        // action, so the grid runs in multi-select mode.
        action = requireActivity().intent.action ?: ""

        val display = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(display)

        // Four cells and four paddings share the screen width: with 1080 pixels and an 8-pixel
        // padding, each cell is (1080 - 32) / 4 = 262 pixels square.
        val columnWidth = (display.widthPixels - resources.getDimensionPixelSize(R.dimen.block_image_padding) * 4) / 4

        binding.gridGallery.layoutManager = GridLayoutManager(context, 4)
        // The size limit is passed only when Conf.IS_PSNM is set and the intent carries MAX_SIZE;
        // otherwise the adapter keeps its -999 default, which clickImage treats as no limit. A
        // missing MAX_CNT argument reads as 0, so every multi-select tap would hit the limit
        // dialog.
        adapter = if(Conf.IS_PSNM && requireActivity().intent.getIntExtra("MAX_SIZE", -999) != -999){
            ImageSelectAdapterKt(columnWidth, requireArguments().getInt("MAX_CNT"), requireActivity().intent.getIntExtra("MAX_SIZE", -999))
        }else{
            ImageSelectAdapterKt(columnWidth, requireArguments().getInt("MAX_CNT"))
        }

        binding.gridGallery.adapter = adapter

        showBottomMenu()
    }

    /**
     * Packs selectedPaths in selection order under the URL_ARRAY key and posts it with request key
     * SELECT_GALLERY_IMAGE.
     */
    fun selectComplete() {
        val b = Bundle()
        b.putStringArray("URL_ARRAY", selectedPaths.toTypedArray())
        setFragmentResult("SELECT_GALLERY_IMAGE", b)
    }

    /**
     * maxSize is in megabytes, and -999 means no size check.
     */
    inner class ImageSelectAdapterKt(columnWidth: Int
                                          , private val maxCount: Int
                                          , private val maxSize:Int = -999) : RecyclerView.Adapter<ImageSelectAdapterKt.ImageViewHolder>() {
        /**
         * One square LayoutParams is shared by every cell; onCreateViewHolder sets it and onBind
         * reads its width back as the Glide target size.
         */
        private val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(columnWidth, columnWidth)
        /**
         * A single retriever, reused by formatDuration for every video cell that is bound.
         */
        private val retriever = MediaMetadataRetriever()

        inner class ImageViewHolder(val binding: GalleryContainerGridItemBinding) : RecyclerView.ViewHolder(binding.root) {

            // In single-pick mode the tap adds the path and finishes at once without touching
            // isSelected. Otherwise it flips isSelected first and then either applies the change
            // or reverts it.
            fun clickImage(position:Int){
                if (action == "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_PICK") {
                    selectedPaths.add(items[position].path)
                    selectComplete()
                } else {
                    items[position].isSelected = !items[position].isSelected
                    if (items[position].isSelected) {
                        // The count check comes before the size check, and both set isSelected
                        // back to false when they refuse.
                        if (selectedPaths.size < maxCount) {

                            // maxSize is in megabytes: a limit of 10 refuses files over 10 * 1024
                            // * 1024 = 10485760 bytes.
                            if(Conf.IS_PSNM && maxSize != -999 && File(items[position].path).length() > maxSize * 1024 * 1024){
                                items[position].isSelected = false
                                UIUtils.CollaboToast.makeText(requireContext(),
                                    String.format(requireContext().getString(R.string.TOAST_A_010), maxSize.toString()),
                                    Toast.LENGTH_SHORT).show()
                            }else{
                                // Only this holder's views are updated; its badge gets the new
                                // list size, which equals its place in selectedPaths because the
                                // path was just appended.
                                addSelectImagePath(items[position].path)
                                setSelectImageCount()
                                binding.imgQueueMultiSelected.isVisible = true
                                binding.ivCountBackGround.background = ContextCompat.getDrawable(requireContext(), R.drawable.select_image_frame)
                                binding.tvImageCount.text = selectedPaths.size.toString()
                            }
                        } else {
                            // At the limit the tap is refused with a dialog that shows maxCount.
                            MaterialDialog.Builder(requireContext())
                                .title(R.string.ANOT_A_000)
                                .content(String.format(getString(R.string.WPOST_A_022), maxCount.toString()))
                                .positiveText(R.string.ANOT_A_001)
                                .show()

                            items[position].isSelected = false
                        }
                    } else {
                        // An item counts as untouched when it has no isCustom value, no rotation
                        // and no edited path, and only then is it deselected without asking.
                        if (TextUtils.isEmpty(items[position].isCustom) && items[position].rotation == 0.0f && items[position].modifyPath.isEmpty()) {
                            binding.imgQueueMultiSelected.isVisible = false
                            binding.ivCountBackGround.background = ContextCompat.getDrawable(requireContext(), R.drawable.not_select_image_frame)
                            binding.tvImageCount.text = ""

                            items[position].modifyPath = ""
                            removeSelectImagePath(items[position].path)
                            setSelectImageCount()
                            // A full refresh renumbers the badges of the remaining selections,
                            // because removing one entry shifts every later index down.
                            notifyDataSetChanged()
                        } else {
                            // Edited items ask first, because the positive button also clears
                            // isCustom and rotation.
                            MaterialDialog.Builder(requireContext())
                                .title(R.string.ANOT_A_000)
                                .content(getString(R.string.CHAT_A_120))
                                .positiveText(R.string.ANOT_A_001)
                                .negativeText(getString(R.string.ANOT_A_002))
                                .onPositive { _, _ ->
                                    binding.imgQueueMultiSelected.isVisible = false
                                    binding.ivCountBackGround.background = ContextCompat.getDrawable(requireContext(), R.drawable.not_select_image_frame)
                                    binding.tvImageCount.text = ""

                                    // All three possible paths are removed because launcher may
                                    // have replaced the original path in selectedPaths with the
                                    // edited one; removing a path that is absent changes nothing.
                                    removeSelectImagePath(items[position].isCustom)
                                    removeSelectImagePath(items[position].path)
                                    removeSelectImagePath(items[position].modifyPath)

                                    setSelectImageCount()

                                    items[position].isCustom = ""
                                    items[position].rotation = 0.0f

                                    notifyDataSetChanged()
                                }
                                .onNegative { _, _ ->
                                    items[position].isSelected = true
                                }
                                .show()
                        }
                    }
                }
            }
            // Returns the video length as mm:ss from the duration metadata in milliseconds, or an
            // empty string when the metadata is missing or reading fails. For 125400 ms: 125 s,
            // minutes 125 / 60 = 2, seconds 125 - 120 = 5, giving 02:05; an hour or more shows
            // minutes above 59.
            fun formatDuration(videoPath:String): String {
                return try {
                    retriever.setDataSource(videoPath)
                    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    if(TextUtils.isEmpty(duration)){
                        ""
                    }else{
                        val totalDuration = duration!!.toLong() / 1000

                        // 계산된 초를 문자열로 포맷
                        val minutes = String.format("%02d", totalDuration / 60)
                        val seconds = String.format("%02d", totalDuration  - ((totalDuration / 60) * 60))

                        "$minutes:$seconds"
                    }
                } catch (e: Exception) {
                    PrintLog.printException(e)
                    ""
                }
            }
            // Always loads the original file from imagePaths, not modifyPath, sized to the square
            // cell width.
            fun onBind(position: Int) {

                with(ImageLibraryUtil.GlideLib) {
                    Glide.with(requireContext()).load("file://${imagePaths[position]}")
                        .applyDiskCacheStrategy(DiskCacheStrategy.ALL)
                }.placeholder(
                    R.color.color_noresult
                ).override(binding.root.layoutParams.width)
                    .into(binding.imgQueue)

                // The check mark, frame and badge all follow items[position].isSelected, so a
                // recycled holder shows the state of its new position.
                binding.imgQueueMultiSelected.isVisible = items[position].isSelected
                //영상 리소스 시간 표시
                binding.tvVTime.isVisible = UIUtils.isVideo(imagePaths[position])
                // Videos show their duration; for other files the text is cleared and hidden, so a
                // recycled cell keeps no stale time.
                binding.tvVTime.text = if(UIUtils.isVideo(imagePaths[position])){
                    formatDuration(imagePaths[position])
                }else{
                    ""
                }
                binding.ivCountBackGround.background =  if (items[position].isSelected) {
                    ContextCompat.getDrawable(requireContext(), R.drawable.select_image_frame)
                } else {
                    ContextCompat.getDrawable(requireContext(), R.drawable.not_select_image_frame)
                }

                var index = 0
                for (i in selectedPaths.indices) {
                    // Selection order is the position in selectedPaths, so the badge shows index +
                    // 1. Matching also on isCustom and modifyPath lets an edited image keep its number after
                    // its path was swapped. With no match the index stays 0 and the badge reads 1.
                    if(selectedPaths[i] == items[position].path || selectedPaths[i] == items[position].isCustom || selectedPaths[i] == items[position].modifyPath) {
                        index = i
                    }
                }
                binding.tvImageCount.text = if (items[position].isSelected) (index + 1).toString() else ""

                // clickImage runs first, so isSelected already holds the new state: a still image
                // that just became selected opens the editor with its original path and position,
                // and the reply comes back through launcher. Refused selections, videos and
                // deselections do not open the editor.
                binding.container.setOnSingleClickListener {
                    clickImage(position)
                    if(!UIUtils.isVideo(imagePaths[position])){
                        if(items[position].isSelected){
                            val intent = Intent(requireContext(), ImageEditorActivity::class.java)
                                .apply {
                                    putExtra("IMAGE_PATH", imagePaths[position])
                                    putExtra("IMAGE_POSITION", position)
                                }

                            launcher.launch(intent)
                        }
                    }

                }
            }
        }

        /**
         * Runs on each adapter construction, so every onViewCreated rebuilds items from
         * imagePaths, while selectedPaths is left as it is.
         */
        init {
            populateItems()
        }

        private fun populateItems() {
            items.clear()
            for (i in 0 until imagePaths.size) {
                items.add(i, SelectImageItem(imagePaths[i]))
            }
            ImageHolder.putSelectImageList(items)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            return ImageViewHolder(
                GalleryContainerGridItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ).also {
                    it.root.layoutParams = layoutParams
                    // The selection overlay is hidden only for the single-pick image action; every
                    // other action, including the one clickImage checks, shows it.
                    if (action == "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_PICK_IMAGE") {
                        it.flSelectedView.hide()
                    } else {
                        it.flSelectedView.show()
                    }
                }
            )
        }

        override fun getItemCount(): Int {
            // Counted from imagePaths, which populateItems keeps the same length as items.
            return imagePaths.size
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            holder.onBind(position)
        }
    }
}
