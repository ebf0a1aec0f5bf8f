/*
 * Runs an image picker screen that asks the view model to query images and hosts
 * ImageMultiSelectFragment in the container. The toolbar title, the count texts and the complete
 * button follow the view model's LiveData and its ImageSelectEvent flow. handleImageSelectEvent
 * routes each event, and a CompleteSelection event ends the screen with RESULT_OK and the chosen
 * paths; back and cancel end it with RESULT_CANCELED instead. The folder popup is built on first
 * open and thrown away whenever the folder list changes. On UpsideDownCake and later, onResume
 * sorts media permission into three levels and reloads images when access improves or stays
 * partial.
 */
package com.brilalin.bizplay.collabo.imagepicker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.talrero.krx.LogPrinter
import com.ui.extension.moveToAppDetailSetting
import com.brilalin.bizplay.collabo.LinearLayoutManagerWrapper
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.UIUtils
import com.brilalin.bizplay.collabo.databinding.PopupWindowFolderSelectBinding
import com.brilalin.bizplay.collabo.databinding.RenewalGalleryContainerBinding
import com.brilalin.bizplay.collabo.hide
import com.brilalin.bizplay.collabo.imagepicker.adapter.RenewalImageFolderSelectAdapter
import com.brilalin.bizplay.collabo.imagepicker.viewmodel.ImageSelectEvent
import com.brilalin.bizplay.collabo.imagepicker.viewmodel.RenewalImageMultiSelectViewModel
import com.brilalin.bizplay.collabo.show
import com.brilalin.sws.comm.core.OsVersions
import com.brilalin.sws.comm.debug.PrintLog
import core.data.pref.BizPref
import core.data.pref.FlowManifest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenewalImageMultiSelectActivity : Hilt_RenewalImageMultiSelectActivity() {

    /**
     * A lower level means more access, so onResume treats a fall in level as an improvement, e.g.
     * DENIED (3) to ACCESS (1) gives 3 > 1 and triggers a reload.
     */
    enum class MediaPermissionType(val displayStr: String, val level: Int) {
        ACCESS("허용", 1),
        ACCESS_PARTITION("선택적 접근 권한", 2),
        DENIED("전체 거부", 3)
    }

    private val binding: RenewalGalleryContainerBinding by lazy { RenewalGalleryContainerBinding.inflate(layoutInflater) }

    private val viewModel: RenewalImageMultiSelectViewModel by viewModels()

    private var popupWindow: PopupWindow? = null

    /**
     * The theme colour is read once on first use and then cached, so a theme changed while this
     * screen is open is not picked up.
     */
    private val enableColorLazy: Int by lazy { UIUtils.getTextColorFromTheme(BizPref.Config.getTHEME(this)) }
    private val disableColorLazy: Int by lazy { getColor(R.color.default_text_color_7fffffff) }


    private fun getEnableColor(): Int {
        return enableColorLazy
    }

    private fun getDisableColor(): Int {
        return disableColorLazy
    }

    /**
     * 뷰모델의 LiveData와 이벤트를 구독, 상태 변경을 UI에 반영
     */
    private fun initLiveData() {
        // Each emission hides the progress overlay that loadImages shows, so a reload keeps the
        // spinner up until the next folder list arrives. If no folder carries the Int.MIN_VALUE
        // id, this observer leaves the selection unchanged.
        viewModel.imageFolders.observe(this) { imageFolders ->
            binding.frameLayoutProgress.visibility = View.GONE
            // 폴더 목록이 바뀌면 다음에 열 때 팝업을 새로 생성
            popupWindow?.dismiss()
            popupWindow = null
            // 전체 이미지 폴더(folderId == Int.MIN_VALUE)를 기본 선택
            imageFolders.find { it.folderId == Int.MIN_VALUE }?.let { folder ->
                viewModel.selectImageFolder(folder)
            }
        }

        viewModel.selectedFolder.observe(this) { imageFolder ->
            binding.apply {
                tvCount.visibility = View.VISIBLE
                imageViewArrowDropDown.visibility = View.VISIBLE
                tvToolbarTitle.text = imageFolder.folderName
                // This shows how many images the folder holds, not how many are selected; the
                // selection count lives in tvSelectCount.
                tvCount.text = imageFolder.images.count().toString()
            }
        }

        // STARTED 상태에서 이미지 선택 이벤트 수집
        repeatOnStarted {
            // Events go to handleImageSelectEvent, which can finish the activity when a
            // CompleteSelection arrives.
            viewModel.imageSelectEvent.collect { event ->
                handleImageSelectEvent(event)
            }
        }
    }

    /**
     * 권한에 따라 모든 사진 또는 선택 가능한 사진 로드
     */
    private fun loadImages() {
        // The quality label is refreshed from the stored preference on every load, including the
        // reloads that onResume starts.
        setQuality(BizPref.Config.getImageQuality(this))
        binding.frameLayoutProgress.visibility = View.VISIBLE
        // Only this exact action string selects single-only querying; every other action,
        // including the single image pick action checked in setEnableView, passes false.
        val isSingleOnly = intent.action == "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_ONLY_IMAGE_PICK"
        viewModel.queryImages(isSingleOnly)
    }

    private fun initView() {
        binding.apply {
            // The click does not finish the screen directly; the paths come back as a
            // CompleteSelection event handled in handleImageSelectEvent.
            tvComplete.setOnClickListener { viewModel.requestComplete() }
            tvAccessMediaManageMove.setOnClickListener { moveToAppDetailSetting() }
            ivBack.setOnClickListener { cancelSelection() }
            llTitle.setOnClickListener { showFolderPopup(it) }
            llSelectQuality.setOnClickListener { SelectImageQualityDialog(this@RenewalImageMultiSelectActivity).show() }
            cbMultiImage.isChecked = BizPref.Config.isMultiImageChecked(this@RenewalImageMultiSelectActivity)
            cbMultiImage.setOnCheckedChangeListener { _, isChecked ->
                BizPref.Config.putMultiImageChecked(this@RenewalImageMultiSelectActivity, isChecked)
            }
            llCheckImage.setOnClickListener {
                // Flipping isChecked also fires the change listener above, so the preference is
                // written twice with the same value.
                binding.cbMultiImage.isChecked = !binding.cbMultiImage.isChecked
                BizPref.Config.putMultiImageChecked(this@RenewalImageMultiSelectActivity, binding.cbMultiImage.isChecked)
            }
        }

        // 메시지 보내기, 멀티 이미지 여부 표시
        if (viewModel.isMultiImage) {
            binding.cbMultiImage.visibility = View.VISIBLE
            binding.tvSelectCount.text = getString(R.string.CHAT_A_156)
            // The existing params object is changed in place; because this runs in onCreate before
            // the first layout pass, the 5dp or 20dp margin takes effect at layout.
            val param = binding.tvSelectCount.layoutParams as LinearLayout.LayoutParams
            param.leftMargin = CommonUtil.dpToPx(this, 5)
        } else {
            val param = binding.tvSelectCount.layoutParams as LinearLayout.LayoutParams
            param.leftMargin = CommonUtil.dpToPx(this, 20)
        }
    }

    /**
     * Example: with count 0 the button is disabled and grey, and with count 3 it is enabled in the
     * theme colour. Under the single image pick action, neither the text nor the button changes.
     */
    private fun setEnableView(count: Int) {
        // 단일 이미지 선택 시 완료 버튼 갱신하지 않음
        if (intent.action == "com.morningmate.flow.bizplay.collabo.ACTION_SINGLE_IMAGE_PICK") {
            return
        }

        setImageCount(count)

        binding.apply {
            tvComplete.setTextColor(
                if (count > 0) {
                    getEnableColor()
                } else {
                    getDisableColor()
                }
            )
            tvComplete.isEnabled = count > 0
        }
    }
    /**
     * Example: in multi mode, count 2 formats CHAT_A_163 with "2" and count 0 shows CHAT_A_156.
     * Outside multi mode, count 0 clears the text.
     */
    private fun setImageCount(count: Int) {
        // 멀티 이미지 여부에 따른 표시 구분
        if (viewModel.isMultiImage) {
            binding.tvSelectCount.text = if (count == 0) {
                getString(R.string.CHAT_A_156)
            } else {
                String.format(getString(R.string.CHAT_A_163), count.toString())
            }
        } else {
            binding.tvSelectCount.text = if (count == 0) {
                ""
            } else {
                String.format(getString(R.string.CHAT_A_109), count.toString())
            }
        }
    }

    /**
     * 하단 메뉴바 Visibility 설정
     */
    private fun showBottomMenu(isShow: Boolean) {
        binding.llBottomMenu.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.bottomMenuBarShadow.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * 선택된 사진 경로, 멀티 이미지 한번에 보내기 여부 Intent로 보내 줌.
     */
    private fun returnResult(all_path: Array<String>) {
        // SEND_MULTI_IMAGE is true only when the view model is in multi mode and the checkbox is
        // checked.
        val result = Intent()
            .putExtra("all_path", all_path)
            .putExtra("SEND_MULTI_IMAGE", isMultiImageChecked())
        setResult(RESULT_OK, result)
        finish()
    }

    /**
     * ImageSelectEvent 종류에 따라 분기 수행, 처리
     */
    private fun handleImageSelectEvent(event: ImageSelectEvent) {
        when (event) {
            is ImageSelectEvent.UpdateEnableButton -> setEnableView(event.count)
            is ImageSelectEvent.UpdateImageCount -> setImageCount(event.count)
            is ImageSelectEvent.ShowBottomMenu -> showBottomMenu(event.visible)
            is ImageSelectEvent.CompleteSelection -> returnResult(event.paths.toTypedArray())
        }
    }

    private fun cancelSelection() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun isMultiImageChecked(): Boolean {
        return viewModel.isMultiImage && binding.cbMultiImage.isChecked
    }

    /**
     * 폴더 선택하는 팝업메뉴를 show, 이미 팝업메뉴가 만들어져 있다면 재활용, 폴더 선택 팝업 열기
     */
    private fun showFolderPopup(view: View) : Boolean {
        // 최초에 이미 생성해 놨으면
        if (popupWindow != null) {
            // The reused popup keeps the adapter and folder list it was built with.
            popupWindow?.showAsDropDown(view)
        } else {
            val popupBinding = PopupWindowFolderSelectBinding.inflate(layoutInflater, binding.rootView, false)
            val localPopupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow = localPopupWindow
            // The folder list is captured once, when the popup is first built, and an unloaded
            // list gives an empty popup. A folder update discards the popup so the next open rebuilds it.
            popupBinding.recyclerView.adapter = RenewalImageFolderSelectAdapter(viewModel.imageFolders.value ?: emptyList()) {
                viewModel.selectImageFolder(it)
                // This dismisses the popup this closure captured, which can differ from the field
                // after a folder update has replaced it.
                localPopupWindow.dismiss()
            }
            popupBinding.recyclerView.layoutManager = LinearLayoutManagerWrapper(this)
            localPopupWindow.showAsDropDown(view)
        }
        // The result is always true and is ignored by the click listener that calls this.
        return true
    }

    /**
     * ImageMultiSelectFragment를 Activity의 container에 replace
     */
    private fun showImageFragment() {
        // Replace keeps one fragment in the container, and commitAllowingStateLoss lets the commit
        // go through even if state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.ll_container, ImageMultiSelectFragment(), "ImageMultiSelectFragment")
            .commitAllowingStateLoss()
    }

    override fun onBackPress() {
        super.onBackPress()
        cancelSelection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // 저장된 상태로부터 복원된 경우 종료
        if (savedInstanceState != null) {
            // finish does not return from onCreate, so the setup below still runs once for a
            // restored instance before it is torn down.
            finish()
        }

        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        if (intent.action == null) {
            // Without an action, the screen closes before any image query or view setup.
            finish()
            return
        }

        // Observers are registered after the query starts; LiveData delivers its latest value on
        // observe, so results that arrive earlier are not lost.
        loadImages()
        initView()
        initLiveData()
        showImageFragment()

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onDestroy() {
        // The shared ImageHolder path list is cleared on every destroy of this activity.
        ImageHolder.clearImagePathList()
        PrintLog.printErrorLog("LMH","onDestroy()")
        super.onDestroy()
    }

    /**
     * The value stays null until the first onResume on UpsideDownCake or later, so that first
     * resume only records the state and never reloads.
     */
    private var mediaPermissionType: MediaPermissionType? = null
    /**
     * 미디어 권한 관리에서 돌아 왔을 때, 사진 권한 상태에 따라 사진들 다시 로드, 갱신 및 Visibility 관리
     */
    override fun onResume() {
        super.onResume()
        if (OsVersions.isGreaterThanOrEqualsUpsideDownCake()) {
            val currentMediaPermissionType =
                when {
                    // Full access requires every permission listed under this key to be granted;
                    // if any one is missing, the check falls through to the partial check.
                    FlowManifest.getKeyOfPermission("KEY_IS_RESPONSE_PERMISSIONS_MEDIA_IMAGES_AND_VIDEO").all { permission ->
                        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
                    } -> {
                        binding.llAccessMediaGroup.hide()
                        MediaPermissionType.ACCESS
                    }

                    // With only READ_MEDIA_VISUAL_USER_SELECTED granted, the user has allowed just
                    // chosen photos, so the management row stays visible.
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        binding.llAccessMediaGroup.show()
                        MediaPermissionType.ACCESS_PARTITION
                    }

                    else -> {
                        binding.llAccessMediaGroup.show()
                        MediaPermissionType.DENIED
                    }
                }

            // A decline such as ACCESS (1) to DENIED (3) reloads nothing and only shows the media
            // access row.
            mediaPermissionType?.let {
                // 미디어 권한에 변화 있을 때
                if (currentMediaPermissionType != it) {
                    LogPrinter.log("PERMISSION Change Up ", it.displayStr, " -> ", currentMediaPermissionType.displayStr, "LMH")
                    // 상태가 좋아졌을 때
                    if (it.level > currentMediaPermissionType.level) {
                        // 사진 다시 로드
                        loadImages()

                        // 선택된 사진 초기화
                        setImageCount(0)
                    }
                } else {
                    // 미디어 권한 변화 없을 때
                    if (currentMediaPermissionType == MediaPermissionType.ACCESS_PARTITION) {
                        // 권한이 ACCESS_PARTITION이면 다시 로드
                        loadImages()
                        // Partial access reloads on every resume even without a level change, so
                        // photos picked in the system selector show up. setImageCount(0) resets
                        // only the text; the button state is left to later UpdateEnableButton
                        // events.
                        setImageCount(0)
                    }
                }
            }

            // This is saved after the comparison so the next resume compares against this one.
            mediaPermissionType = currentMediaPermissionType
        }
    }

    /**
     * 사진 퀄리티 표시해 주는 부분
     */
    fun setQuality(cd: String?) {
        // Any code other than "1", "2" or "3", including null, leaves the label as it was.
        when (cd) {
            "1" -> binding.tvQuality.text = getString(R.string.CHAT_A_111)
            "2" -> binding.tvQuality.text = getString(R.string.CHAT_A_112)
            "3" -> binding.tvQuality.text = getString(R.string.CHAT_A_113)
        }
    }
}
