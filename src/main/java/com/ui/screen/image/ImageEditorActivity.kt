/*
 * Hosts an image editor that layers a brush canvas and an emoticon layer over an original image
 * and returns the composed picture as a JPEG file path. The view model's bottom-menu type and
 * brush type drive which controls are visible and which brush color is used. Six emoticon lists
 * flow into six adapters, one per radio tab, and tapping an emoticon inserts it and clears the tab
 * selection. Glide shows the original image, and once it is laid out the fitted image size is
 * stored so that capture can crop to it. On completion, if either layer reports an edit, the
 * editor container is drawn into a bitmap, written to a file and returned with RESULT_OK;
 * otherwise RESULT_CANCELED is returned.
 */
package com.ui.screen.image

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.data.remote.dto.chat.ChatEmoticon
import com.morningmate.flow.R
import com.ui.screen.ecommerce.DiskCacheOptions
import com.ui.screen.image.types.BottomMenuType
import com.ui.screen.image.types.BrushType
import com.ui.util.ImageLibraryUtil
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.KotlinUtils
import com.brilalin.bizplay.collabo.databinding.ActivityImageEditorBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.debug.PrintLog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ImageEditorActivity : Hilt_ImageEditorActivity() {

    lateinit var binding: ActivityImageEditorBinding
    val viewModel: ImageEditorViewModel by viewModels()

    /**
     * Size of the image as it is fitted inside ivOrigin, set after Glide delivers the bitmap.
     * While these stay at -1, captureBitmap falls back to the full ivOrigin size.
     */
    var width: Int = -1
    var height: Int = -1

    /**
     * All six adapters share the same insert callback and differ only in which view-model list
     * fills them and which tab shows them.
     */
    private val flokiAdapter = FlowEmoticonAdapter { selected ->
        insertEmoticon(selected)
    }

    private val flosuniAdapter = FlowEmoticonAdapter { selected ->
        insertEmoticon(selected)
    }

    private val borabukiAdapter = FlowEmoticonAdapter { selected ->
        insertEmoticon(selected)
    }

    private val pengfloAdapter = FlowEmoticonAdapter { selected ->
        insertEmoticon(selected)
    }

    private val leechorokAdapter = FlowEmoticonAdapter { selected ->
        insertEmoticon(selected)
    }

    private val madrascheckAdapter = FlowEmoticonAdapter { selected ->
        insertEmoticon(selected)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initObserve()
        collectEmoticonLists()
        initView()
        // Tab listeners are attached after initView, so the initial check of the Floki tab in
        // initView does not reach onFlokiCheckedChanged; that is why initView sets the Floki
        // adapter directly.
        initTabListeners()
    }

    private fun initObserve() {
        with(viewModel.viewState) {
            bottomMenuType.observe(this@ImageEditorActivity) { type ->
                applyBottomMenuType(type)
            }

            brushType.observe(this@ImageEditorActivity) { type ->
                applyBrushType(type)
            }
        }
    }

    /**
     * Every control's visibility is recomputed from the single type, so switching menus never
     * depends on the previous state. For example, SELECT_BRUSH shows undo, redo, the brush group
     * and the brush canvas, and hides the emoticon layer, the emoticon group and the complete
     * button.
     */
    private fun applyBottomMenuType(type: BottomMenuType) {
        PrintLog.printErrorLog("SJH", "bottom menu type : $type")
        binding.ivSave.isVisible = type != BottomMenuType.SELECT_EDITOR
        binding.ivComplete.isVisible = type == BottomMenuType.SELECT_EDITOR

        binding.ivUndo.isVisible = type == BottomMenuType.SELECT_BRUSH
        binding.ivRedo.isVisible = type == BottomMenuType.SELECT_BRUSH

        binding.llEditorSelectGroup.isVisible = type == BottomMenuType.SELECT_EDITOR
        binding.llBrushSelectGroup.isVisible = type == BottomMenuType.SELECT_BRUSH

        // The brush canvas is hidden only in emoticon mode and the emoticon layer only in brush
        // mode; both are visible in editor mode.
        binding.editorBrush.isVisible = type != BottomMenuType.SELECT_EMOTICON
        binding.vBlock.isVisible = type == BottomMenuType.SELECT_EDITOR

        binding.llSelectEmoticonGroup.isVisible = type == BottomMenuType.SELECT_EMOTICON
        // Any emoticon edit state is ended whenever the menu is anything other than emoticon mode.
        if (type != BottomMenuType.SELECT_EMOTICON) binding.emoticonEditor.onEditModeClear()
        binding.emoticonEditor.isVisible = type != BottomMenuType.SELECT_BRUSH

        // The list is shown only in emoticon mode with a tab checked; -1 means no tab is checked,
        // which is the state insertEmoticon leaves behind.
        binding.rvEmoticonList.isVisible =
            type == BottomMenuType.SELECT_EMOTICON && binding.flowRgEmoticonGroup.checkedRadioButtonId != -1
    }

    private fun applyBrushType(type: BrushType) {
        PrintLog.printErrorLog("SJH", "brash type : $type")
        // The color comes from the enum value itself, so adding a BrushType needs no change here.
        binding.editorBrush.setBrushColor(type.color)
    }

    private fun initView() {
        with(binding) {
            ivClose.setOnClickListener {
                finish()
            }

            ivComplete.setOnClickListener {
                completeEditing()
            }

            ivUndo.setOnClickListener {
                editorBrush.undo()
            }

            ivRedo.setOnClickListener {
                editorBrush.redo()
            }

            ivSave.setOnClickListener {
                selectBottomMenu(BottomMenuType.SELECT_EDITOR)
            }

            flEditorEmoticon.setOnClickListener {
                selectBottomMenu(BottomMenuType.SELECT_EMOTICON)
            }

            ivCancelEmoticonSelect.setOnClickListener {
                selectBottomMenu(BottomMenuType.SELECT_EDITOR)
            }

            flEditorBrush.setOnClickListener {
                selectBottomMenu(BottomMenuType.SELECT_BRUSH)
            }

            ivCancelBrushSelect.setOnClickListener {
                selectBottomMenu(BottomMenuType.SELECT_EDITOR)
            }

            // A palette change is mapped to a BrushType and sent to the view model, whose observer
            // in initObserve then sets the color on the canvas.
            brushPalette.rgPalette.setOnCheckedChangeListener { _, checkedId ->
                selectBrushColor(checkedId)
            }

            // Hides the emoticon list whenever the group reports that every tab has been cleared.
            flowRgEmoticonGroup.setOnAllClearListener {
                rvEmoticonList.hide()
            }

            flowRgEmoticonGroup.check(rtFloki.id)

            rvEmoticonList.adapter = flokiAdapter
            // Emoticons are laid out three per row.
            rvEmoticonList.layoutManager = GridLayoutManager(this@ImageEditorActivity, 3)
            rvEmoticonList.addOnScrollListener(object : RecyclerView.OnScrollListener() {})

            // The brush canvas takes the size of the original image view once laid out
            editorBrush.doOnLayout {
                // The callbacks turn the undo and redo buttons on or off as the brush canvas
                // reports whether each action is available.
                editorBrush.init(
                    ivOrigin.width,
                    ivOrigin.height,
                    { isEnable -> ivUndo.isEnabled = isEnable },
                    { isEnable -> ivRedo.isEnabled = isEnable }
                )
            }

            // The original image is read from the path held in the view state, loaded as a file
            // URI.
            Glide.with(this@ImageEditorActivity)
                .asBitmap()
                .load("file://${viewModel.viewState.originImagePath}")
                .let {
                    // The helper's result is cast back to RequestBuilder<Bitmap> so the typed
                    // Glide chain can continue.
                    DiskCacheOptions.applyDiskCacheStrategy(
                        DiskCacheStrategy.ALL,
                        "ALL",
                        ImageLibraryUtil.GlideLib,
                        DiskCacheStrategy.ALL,
                        it
                    ) as RequestBuilder<Bitmap>
                }
                .placeholder(core.conf.R.color.color_noresult)
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves the failure to Glide's normal handling of the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource == null) return false

                        // The size is measured on the next global layout so that ivOrigin's own
                        // size is known; the listener removes itself, so it runs only once.
                        binding.ivOrigin.viewTreeObserver?.addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    binding.ivOrigin.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    // Size of the bitmap as it is shown inside ivOrigin
                                    val scale = minOf(
                                        binding.ivOrigin.width.toFloat() / resource.width,
                                        binding.ivOrigin.height.toFloat() / resource.height
                                    )
                                    // Fit-center math: with ivOrigin at 1080x1500 and a 2000x1000
                                    // bitmap, the scales are 0.54 and 1.5, the smaller one wins,
                                    // and the stored size is 1080x540.
                                    width = (resource.width * scale).toInt()
                                    height = (resource.height * scale).toInt()
                                }
                            }
                        )
                        // Returning false lets Glide put the bitmap into ivOrigin itself.
                        return false
                    }
                })
                .into(ivOrigin)
        }
    }

    /**
     * Each tab swaps in its own adapter when it becomes checked. Unchecking does nothing here, so
     * hiding the list is left to the group's all-clear listener.
     */
    fun initTabListeners() {
        with(binding) {
            rtFloki.setOnCheckedChangeListener(::onFlokiCheckedChanged)
            rtFlosuni.setOnCheckedChangeListener(::onFlosuniCheckedChanged)
            rtBorabuki.setOnCheckedChangeListener(::onBorabukiCheckedChanged)
            rtPengflo.setOnCheckedChangeListener(::onPengfloCheckedChanged)
            rtLeechorok.setOnCheckedChangeListener(::onLeechorokCheckedChanged)
            rtMadrascheck.setOnCheckedChangeListener(::onMadrascheckCheckedChanged)
        }
    }

    /**
     * The same RecyclerView is reused for every tab; only its adapter changes, and it is made
     * visible again in case a previous insert hid it.
     */
    private fun onFlokiCheckedChanged(button: CompoundButton, checked: Boolean) {
        PrintLog.printErrorLog("LMH", "Floki $checked")
        if (checked) {
            binding.rvEmoticonList.adapter = flokiAdapter
            binding.rvEmoticonList.show()
        }
    }

    private fun onFlosuniCheckedChanged(button: CompoundButton, checked: Boolean) {
        PrintLog.printErrorLog("LMH", "Flosuni $checked")
        if (checked) {
            binding.rvEmoticonList.adapter = flosuniAdapter
            binding.rvEmoticonList.show()
        }
    }

    private fun onBorabukiCheckedChanged(button: CompoundButton, checked: Boolean) {
        PrintLog.printErrorLog("LMH", "Borabuki $checked")
        if (checked) {
            binding.rvEmoticonList.adapter = borabukiAdapter
            binding.rvEmoticonList.show()
        }
    }

    private fun onPengfloCheckedChanged(button: CompoundButton, checked: Boolean) {
        PrintLog.printErrorLog("LMH", "Pengflo $checked")
        if (checked) {
            binding.rvEmoticonList.adapter = pengfloAdapter
            binding.rvEmoticonList.show()
        }
    }

    private fun onLeechorokCheckedChanged(button: CompoundButton, checked: Boolean) {
        PrintLog.printErrorLog("LMH", "Leechorok $checked")
        if (checked) {
            binding.rvEmoticonList.adapter = leechorokAdapter
            binding.rvEmoticonList.show()
        }
    }

    private fun onMadrascheckCheckedChanged(button: CompoundButton, checked: Boolean) {
        PrintLog.printErrorLog("LMH", "Leechorok $checked")
        if (checked) {
            binding.rvEmoticonList.adapter = madrascheckAdapter
            binding.rvEmoticonList.show()
        }
    }

    /**
     * Each list is collected in its own block and submitted to its matching adapter, so the six
     * tabs fill independently of one another.
     */
    private fun collectEmoticonLists() {
        with(viewModel.viewState) {
            repeatOnStarted {
                flokiEmoticonList.collect { list ->
                    flokiAdapter.submitList(list)
                }
            }

            repeatOnStarted {
                flosuniEmoticonList.collect { list ->
                    flosuniAdapter.submitList(list)
                }
            }

            repeatOnStarted {
                borabukiEmoticonList.collect { list ->
                    borabukiAdapter.submitList(list)
                }
            }

            repeatOnStarted {
                pengfloEmoticonList.collect { list ->
                    pengfloAdapter.submitList(list)
                }
            }

            repeatOnStarted {
                leechorokEmoticonList.collect { list ->
                    leechorokAdapter.submitList(list)
                }
            }

            repeatOnStarted {
                madrascheckEmoticonList.collect { list ->
                    madrascheckAdapter.submitList(list)
                }
            }
        }
    }

    /**
     * Clearing the tab check after inserting leaves checkedRadioButtonId at -1, so the list stays
     * hidden until the user picks a tab again.
     */
    fun insertEmoticon(emoticon: ChatEmoticon.ChatEmoticonIcon) {
        binding.emoticonEditor.insertEmoticon(emoticon)
        binding.flowRgEmoticonGroup.clearCheck()
    }

    /**
     * The menu change goes through the view model; the visible update arrives through the
     * bottomMenuType observer.
     */
    fun selectBottomMenu(type: BottomMenuType) {
        viewModel.setBottomMenuType(type)
    }

    /**
     * An id not listed here is ignored and leaves the current brush unchanged.
     */
    fun selectBrushColor(checkedId: Int) {
        when (checkedId) {
            R.id.rb_color_blue -> selectBrush(BrushType.BLUE)
            R.id.rb_color_green -> selectBrush(BrushType.GREEN)
            R.id.rb_color_cyan -> selectBrush(BrushType.CYAN)
            R.id.rb_color_purple -> selectBrush(BrushType.PURPLE)
            R.id.rb_color_yellow -> selectBrush(BrushType.YELLOW)
            R.id.rb_color_red -> selectBrush(BrushType.RED)
            R.id.rb_color_white -> selectBrush(BrushType.WHITE)
            R.id.rb_color_sky -> selectBrush(BrushType.SKY)
            R.id.rb_color_primary -> selectBrush(BrushType.PRIMARY)
            R.id.rb_color_orange -> selectBrush(BrushType.ORANGE)
            R.id.rb_color_pink -> selectBrush(BrushType.PINK)
            R.id.rb_color_gray -> selectBrush(BrushType.GRAY)
            R.id.rb_color_black -> selectBrush(BrushType.BLANK)
        }
    }

    fun selectBrush(type: BrushType) {
        viewModel.setBrushType(type)
    }

    /**
     * Nothing is written unless the brush canvas or the emoticon layer reports an edit.
     */
    fun completeEditing() {
        when (binding.editorBrush.isEdit() || binding.emoticonEditor.isEdit()) {
            true -> {
                lifecycleScope.launch {
                    // The current time in the file name gives each capture a new file rather than
                    // reusing an old one.
                    val captureFile =
                        KotlinUtils.createFile(this@ImageEditorActivity, "image_${System.currentTimeMillis()}.jpg")

                    // Capturing, writing and finishing run in sequence inside one coroutine, so
                    // the result path is sent only after the file has been written.
                    val bitmap = captureBitmap(binding.editorContainer)
                    KotlinUtils.convertBitmaptoFile(captureFile, bitmap)

                    finishWithImagePath(captureFile.absolutePath)
                }
            }

            else -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    /**
     * Drawing a view into a Canvas must happen on the main thread, which is why the body runs on
     * Dispatchers.Main.
     */
    suspend fun captureBitmap(view: View): Bitmap {
        return withContext(Dispatchers.Main) {
            // Uses the fitted image size when it is known, otherwise the whole ivOrigin area.
            val captureWidth = if (width > 0) width else binding.ivOrigin.width
            val captureHeight = if (height > 0) height else binding.ivOrigin.height

            val bitmap = Bitmap.createBitmap(
                captureWidth,
                captureHeight,
                Bitmap.Config.ARGB_8888
            )

            PrintLog.printErrorLog("LMH", "WIDTH ${width} HEIGHT ${height}")
            PrintLog.printErrorLog("LMH", "REAL WIDTH ${binding.ivOrigin.width} REAL HEIGHT ${binding.ivOrigin.height}")
            val canvas = Canvas(bitmap)
            // The shift centers the fitted image in the bitmap. With ivOrigin at 1080x1500 and a
            // capture of 1080x540, it translates by (0, -480), so the band from y=480 to y=1020
            // lands in the bitmap. The crop matches the image only if the drawn view shares
            // ivOrigin's origin and size.
            canvas.translate(
                -(binding.ivOrigin.width - captureWidth) / 2f,
                -(binding.ivOrigin.height - captureHeight) / 2f
            )
            view.draw(canvas)
            return@withContext bitmap
        }
    }

    /**
     * Sends back the IMAGE_POSITION that the launching intent carried (-1 if there was none)
     * together with the new file path, and then closes the editor.
     */
    fun finishWithImagePath(imagePath: String) {
        val intent = Intent();
        intent.putExtra("IMAGE_POSITION", getIntent()?.getIntExtra("IMAGE_POSITION", -1))
        intent.putExtra("IMAGE_PATH", imagePath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
