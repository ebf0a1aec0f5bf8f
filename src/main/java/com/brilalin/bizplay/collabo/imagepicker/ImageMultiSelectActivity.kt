/*
 * Lets the user pick images from the device gallery and returns their paths to the caller.
 * onCreate reads the intent extras, registers a fragment result listener and asks the view model
 * to query images. The folder observer fills imageFolders, which the folder popup's adapter also
 * reads, and auto-selects the folder whose id is Integer.MIN_VALUE. The selected-folder observer
 * stores that folder's paths in ImageHolder and swaps in a fresh selection fragment. A selection
 * comes back through the "SELECT_GALLERY_IMAGE" fragment result, onSelectionComplete or
 * onActivityResult, and each path sets "all_path" and "SEND_MULTI_IMAGE" and finishes with
 * RESULT_OK.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.ui.extension.moveToAppDetailSetting
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.ui.BaseActivity
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.GalleryContainerBinding
import com.brilalin.bizplay.collabo.databinding.PopupWindowFolderSelectBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.imagepicker.adapter.ImageFolderSelectAdapter
import com.brilalin.bizplay.collabo.imagepicker.viewmodel.ImageMultiSelectViewModel
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import core.conf.Conf
import core.data.pref.BizPref
import core.data.pref.FlowManifest

class ImageMultiSelectActivity : BaseActivity(), ImageSelectFragment.ImageSelectFragmentListener {
    /**
     * Read from the "cnt" extra with a default of 0 and passed to the selection fragment as
     * MAX_CNT.
     */
    private var maxCount = 0

    private var action: String? = null
    private var isMultiImage: Boolean = false
    private var folderPopup: PopupWindow? = null

    /**
     * Permission state seen on the previous onResume. It stays null until the first check, so the
     * first resume only records the state and does not reload.
     */
    private var mediaPermissionType: MediaPermissionType? = null

    /**
     * Only results carrying this request code are handled in onActivityResult, and other codes are
     * ignored.
     */
    private val requestCodeSelectImage = 200

    var tvSend: TextView? = null
    /**
     * Set in onCreateOptionsMenu and used by setEnableView. For the single-pick action the menu is
     * not inflated, so these stay 0 and tvSend stays null.
     */
    var enableColor = 0
    var disableColor = 0

    /**
     * level orders the states from full access (1) to none (3). onResume reloads only when the
     * level falls, meaning access has widened. displayStr is used only in the log line.
     */
    enum class MediaPermissionType(val displayStr: String, val level: Int) {
        ACCESS("허용", 1),
        ACCESS_PARTITION("선택적 접근 권한", 2),
        DENIED("전체 거부", 3),
    }

    val binding: GalleryContainerBinding by lazy {
        GalleryContainerBinding.inflate(layoutInflater)
    }

    /**
     * Copies the "SELECT_IMAGE" list into a new list and hands it to onSelectionComplete. A
     * missing extra becomes an empty list, so the activity still finishes with zero paths. Any
     * exception is only logged and the activity stays open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        try {
            if (requestCode == requestCodeSelectImage) {
                if (data == null) {
                    return
                }
                val selectImages = data.getStringArrayListExtra("SELECT_IMAGE") ?: ArrayList()
                val paths = ArrayList<String>()
                for (i in 0 until selectImages.size) {
                    paths.add(selectImages[i])
                }
                onSelectionComplete(paths.toTypedArray())
            }
        } catch (e: Exception) {
            PrintLog.printException(e)
        }
    }

    /**
     * Back finishes with RESULT_CANCELED, so the caller never receives a partial selection.
     */
    override fun onBackPress() {
        super.onBackPress()
        finishWithCancel()
    }

    /**
     * The restored-state check runs before super.onCreate. finish() only schedules the close, so
     * the setup below still runs in that case.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // 상태 복원으로 다시 생성된 경우 종료
        if (savedInstanceState != null) {
            finish()
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val _act: ImageMultiSelectActivity = this

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val themeNumber = BizPref.Config.getTHEME(_act)
        UIUtils.setToolbarBackground(_act, binding.toolbar, themeNumber)
        UIUtils.setSimpleToolbar(binding.tvToolbarTitle, R.string.SETTING_A_027, themeNumber)

        maxCount = intent.getIntExtra("cnt", 0) // 사진 한번에 보내기 가능 개수
        isMultiImage = intent.getBooleanExtra("IS_MULTI_IMAGE", false)
        action = intent.action
        if (action == null) {
            finish()
        }

        // Finishes only when the bundle holds a non-null "URL_ARRAY". Otherwise the result is
        // ignored and the picker stays open.
        supportFragmentManager.setFragmentResultListener("SELECT_GALLERY_IMAGE", this) { key, result ->
            if (result.containsKey("URL_ARRAY")) {
                val strArray: Array<String?>? = result.getStringArray("URL_ARRAY")
                if (strArray != null) {
                    val resultIntent: Intent = Intent()
                        .putExtra("all_path", strArray)
                    resultIntent.putExtra("SEND_MULTI_IMAGE", this@ImageMultiSelectActivity.isMultiSelectChecked());
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }


        loadImages()

        initView()

        observeData()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Single pick inflates no send action. Its selection therefore has to arrive through one
        // of the result paths instead of the send button.
        if(action == "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_PICK") {
            return super.onCreateOptionsMenu(menu)
        }

        enableColor = UIUtils.getTextColorFromTheme(BizPref.Config.getTHEME(this@ImageMultiSelectActivity))
        disableColor = Color.parseColor("#7fffffff")

        menuInflater.inflate(R.menu.menu_gallery, menu)
        // The send view starts disabled with disableColor and is enabled only when setEnableView
        // receives a count above 0.
        tvSend = menu.findItem(R.id.action_send).actionView as TextView
        tvSend?.setTextColor(disableColor)
        tvSend?.isEnabled = false
        tvSend?.setOnClickListener {
            // The cast follows the same isGalleryEditEnabled check that replaceFragment used to
            // choose the fragment class. The two checks must agree, or the safe cast yields null
            // and the click does nothing.
            val f = supportFragmentManager.findFragmentById(R.id.ll_container)
            if(viewModel.isGalleryEditEnabled.value == true) {
                (f as ImageSelectFragmentKt?)?.selectComplete()
            } else {
                (f as ImageSelectFragment?)?.selectComplete()
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Releases the path list that the selectedFolder observer put into ImageHolder.
        ImageHolder.clearImagePathList()
        PrintLog.printErrorLog("LMH", "onDestroy()")
        super.onDestroy()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This matches the app's own R.id.home, not android.R.id.home, and cancels like back.
            R.id.home -> {
                finishWithCancel()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onResume() {
        super.onResume()

        // Partial media access exists only from UpsideDownCake on, so older versions skip this
        // check.
        if (OsVersions.isGreaterThanOrEqualsUpsideDownCake()) {

            var mediaPermissionType: MediaPermissionType = MediaPermissionType.ACCESS

            var accessPermission = true
            // Stops at the first permission key that is not granted. If
            // READ_MEDIA_VISUAL_USER_SELECTED is granted the state is ACCESS_PARTITION, otherwise
            // DENIED, and the access banner shows in both cases.
            val keyArr = FlowManifest.getKeyOfPermission("KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO")
            for (key in keyArr) {
                val permissionCheck = ContextCompat.checkSelfPermission(this, key)
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    accessPermission = false
                    if (ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        ) == android.content.pm.PackageManager.PERMISSION_GRANTED
                    ) {
                        binding.llAccessMediaGroup.show()
                        mediaPermissionType =  MediaPermissionType.ACCESS_PARTITION
                    } else {
                        binding.llAccessMediaGroup.show()
                        mediaPermissionType =  MediaPermissionType.DENIED
                    }

                    break
                }
            }

            // The banner is hidden only when every key was granted, which leaves the state at
            // ACCESS.
            if (accessPermission) {
                binding.llAccessMediaGroup.hide()
            }

            // Example: a change from DENIED (3) to ACCESS_PARTITION (2) gives 3 > 2, so images
            // reload and the count resets. A change from ACCESS (1) to DENIED (3) does not reload.
            // While the state stays ACCESS_PARTITION, every resume reloads.
            this.mediaPermissionType?.let {prev ->
                if (prev != mediaPermissionType) {
                    PrintLog.printErrorLog("LMH", "PERMISSION Change Up " + prev.displayStr + " -> " + mediaPermissionType.displayStr)
                    if(prev.level > mediaPermissionType.level) {
                        loadImages()
                        setImageCount(0)
                    }
                } else if (mediaPermissionType == MediaPermissionType.ACCESS_PARTITION) {
                    loadImages()
                    setImageCount(0)
                }
            }

            // Recorded for comparison on the next resume.
            this.mediaPermissionType = mediaPermissionType
        }
    }

    /**
     * Builds the same result extras as the fragment result listener in onCreate.
     */
    override fun onSelectionComplete(uris: Array<String>) {
        val intent = Intent().putExtra("all_path", uris)
            intent.putExtra("SEND_MULTI_IMAGE", this@ImageMultiSelectActivity.isMultiSelectChecked())
            setResult(RESULT_OK, intent)
            finish()
    }

    /**
     * Receives the current selection count. For single pick it updates neither the label nor the
     * send button.
     */
    fun setEnableView(count: Int) {
        if( action == "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_PICK" )
            return

        this.setImageCount(count)

        this.tvSend?.let {
            it.setTextColor(if( count > 0 ) enableColor else disableColor)
            it.isEnabled = count > 0
        }
    }

    /**
     * In multi-image mode, 0 shows CHAT_A_156 and any other count fills CHAT_A_163. Otherwise 0
     * clears the label and other counts fill CHAT_A_109.
     */
    fun setImageCount(count: Int) {
        if (isMultiImage) {
            if (count == 0)
                binding.tvSelectCount.setText(getString(R.string.CHAT_A_156))
            else
                binding.tvSelectCount.setText(String.format(getString(R.string.CHAT_A_163), count.toString()))
        } else {
            if (count == 0)
                binding.tvSelectCount.setText("")
            else
                binding.tvSelectCount.setText(String.format(getString(R.string.CHAT_A_109), count.toString()))
        }
    }

    /**
     * Only the codes "1", "2" and "3" change the label. Any other value, including null, leaves
     * the current text unchanged.
     */
    fun setQuality(cd: String?) {
        when(cd) {
            "1" -> binding.tvQuality.setText(getString(R.string.CHAT_A_111))
            "2" -> binding.tvQuality.setText(getString(R.string.CHAT_A_112))
            "3" -> binding.tvQuality.setText(getString(R.string.CHAT_A_113))
        }
    }

    val viewModel by viewModels<ImageMultiSelectViewModel>()

    private fun observeData() {
        // Hides the progress view shown by loadImages. It then refills imageFolders in place,
        // because the popup adapter holds that same list and only needs a notify.
        viewModel.imageFolders.observe(this) {
            binding.frameLayoutProgress.visibility = View.GONE

            imageFolders.clear()
            imageFolders.addAll(it)
            folderPopup?.contentView?.let { v ->
                PopupWindowFolderSelectBinding.bind(v).recyclerView.adapter?.notifyDataSetChanged()
            }

            // 전체 폴더 선택해줌 ( -2147483648 전체 )
            it.firstOrNull { it.id == Integer.MIN_VALUE }?.let {
                viewModel.selectImageFolder(it)
            }
        }

        // Each folder selection stores the paths before replacing the fragment, so the new
        // fragment can read them from ImageHolder.
        viewModel.selectedFolder.observe(this) {
            ImageHolder.putImagePathList(it.imagePathArray)
            replaceFragment()
            binding.tvCount.visibility = View.VISIBLE
            binding.imageViewArrowDropDown.visibility = View.VISIBLE
            binding.tvToolbarTitle.text = it.name
            binding.tvCount.text = it.count.toString()
        }
    }

    /**
     * Passes true only for ACTION_SINGLE_PICK_IMAGE, an action distinct from ACTION_SINGLE_PICK.
     * The progress view stays visible until imageFolders emits.
     */
    private fun loadImages() {
        setQuality(BizPref.Config.getImageQuality(this)) //이미지 퀄리티 설정 (reading)
        binding.frameLayoutProgress.visibility = View.VISIBLE

        viewModel.queryImages(action == "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_PICK_IMAGE")
    }


    /**
     * True only when multi-image mode is on and the checkbox is checked.
     */
    private fun isMultiSelectChecked() = this.isMultiImage && binding.cbMultiImage.isChecked

    private fun finishWithCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * The popup is built on the first click and reused afterwards. It is focusable, its adapter
     * reads imageFolders, and a pick selects the folder and dismisses the popup. The method
     * returns true in every case.
     */
    private fun showFolderPopup(view: View): Boolean {
        if (isFinishing || isDestroyed) {
            return true
        }
        folderPopup?.showAsDropDown(view) ?: run {
            PopupWindowFolderSelectBinding.inflate(layoutInflater, this.binding.rootView, false)
                .run {
                    PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).run {
                        folderPopup = this
                        recyclerView.adapter =
                            ImageFolderSelectAdapter(imageFolders) { selected: ImageFolder ->
                                viewModel.selectImageFolder(selected)
                                dismiss()
                            }
                        recyclerView.layoutManager = LinearLayoutManagerWrapper(this@ImageMultiSelectActivity)
                        showAsDropDown(view)
                    }
                }
        }
        return true
    }

    /**
     * Filled by the imageFolders observer and shared with the popup adapter.
     */
    private val imageFolders = ArrayList<ImageFolder>() // 디바이스 내 이미지 폴더를 담는 변수

    private fun initView() {
        binding.tvAccessMediaManageMove.setOnClickListener {
            moveToAppDetailSetting()
        }

        binding.rlBack.setOnClickListener { finishWithCancel() }
        binding.llTitle.setOnClickListener { view -> showFolderPopup(view) }
        binding.llSelectQuality.setOnClickListener {
            SelectImageQualityDialog(this).show()
        }
        // The checkbox starts from the stored preference, and both the checkbox and the row click
        // store the new value.
        binding.cbMultiImage.isChecked = BizPref.Config.isMultiImageChecked(this)
        binding.cbMultiImage.setOnCheckedChangeListener { _, isChecked ->
            BizPref.Config.putMultiImageChecked(this, isChecked)
        }
        binding.llCheckImage.setOnClickListener {
            binding.cbMultiImage.isChecked = !binding.cbMultiImage.isChecked
            BizPref.Config.putMultiImageChecked(this, binding.cbMultiImage.isChecked)
        }
        // The multi-image checkbox shows only in multi-image mode. The count label's left margin
        // is 5 dp in that mode and 20 dp otherwise.
        if (isMultiImage) {
            binding.cbMultiImage.visibility = View.VISIBLE
            binding.tvSelectCount.text = getString(R.string.CHAT_A_156)
            (binding.tvSelectCount.layoutParams as LinearLayout.LayoutParams).leftMargin = CommonUtil.dpToPx(this, 5)
        } else {
            (binding.tvSelectCount.layoutParams as LinearLayout.LayoutParams).leftMargin = CommonUtil.dpToPx(this, 20)
        }
    }

    /**
     * MAX_SIZE is added only when Conf.IS_PSNM is set and the intent carries that extra. The
     * fragment class follows isGalleryEditEnabled, and commitAllowingStateLoss keeps the replace
     * from throwing if it runs after the state has been saved.
     */
    fun replaceFragment() {
        val args = Bundle().apply {
            this.putInt("MAX_CNT", maxCount)
            if (Conf.IS_PSNM && intent.hasExtra("MAX_SIZE")) {
                this.putInt("MAX_SIZE", intent.getIntExtra("MAX_SIZE", -999)) // 최대 사이즈 별도 처리
            }
        }

        val f: BaseFragment = if(viewModel.isGalleryEditEnabled.value == true)
            ImageSelectFragmentKt()
        else
            ImageSelectFragment()
        f.arguments = args
        this.supportFragmentManager.beginTransaction().run {
            this.replace(
                R.id.ll_container,
                f,
                f.fragmentTag
            )
            this.commitAllowingStateLoss()
        }
    }
}
