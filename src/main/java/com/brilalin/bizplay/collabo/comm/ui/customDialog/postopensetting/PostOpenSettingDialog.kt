/*
 * Shows a dialog for choosing who can see a post and reports the choice through a callback.
 * showDialog stores the options and callback, then shows the dialog. onViewCreated wires the list
 * and starts collecting the view model's groups into the adapter. Tapping an item sets rangeType
 * and dismisses, and onDismissCallback passes rangeType to the callback. showDialog must run
 * before the view is created, because setup reads its fields.
 */
package com.brilalin.bizplay.collabo.comm.ui.customDialog.postopensetting

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.show
import com.brilalin.bizplay.collabo.comm.extensions.repeatOnStarted
import com.brilalin.bizplay.collabo.databinding.DialogPostOpenSettingBinding
import com.brilalin.sws.comm.util.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PostOpenSettingDialog : Hilt_PostOpenSettingDialog<DialogPostOpenSettingBinding>(R.layout.dialog_post_open_setting) {

    /**
     * Controls three things: the adapter's mode, the visibility of the done button and the view
     * model's starting groups.
     */
    private var isRenewal : Boolean = false
    // Public Link 가능 여부
    private var isEnablePublicLink: Boolean = false

    // 게시물 공개 범위, M : 관리자, A : 전체
    private var rangeType: String = "A"
    // '전체' 설정 항목 노출 여부
    private var isAllOpenVisible: Boolean = true

    // 게시물 공개 범위 뷰모델
    private val viewModel : PostOpenSettingViewModel by viewModels()

    // dialog 닫힐 때 선택된 공개 범위를 전달
    private var applyCallback: (rangeType: String) -> Unit = { }

    /**
     * Built on first use in setupViews, so it takes isRenewal as set by showDialog. Later changes
     * to isRenewal do not reach the adapter.
     */
    private val adapter: PostOpenSettingAdapter by lazy {
        PostOpenSettingAdapter ({ onItemSelected(it) },isRenewal)
    }

    private fun setupViews() = with(binding) {
        rvContents.adapter = adapter
        rvContents.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Without an item animator, list updates are not animated.
        rvContents.itemAnimator = null

        // In renewal mode the done button closes the dialog without a new pick, so the callback
        // receives rangeType unchanged.
        if(isRenewal){
            tvDone.setOnClickListener({
                dismiss()
            })
            tvDone.show()
        }
    }

    private fun initData(){
        viewModel.initVisibleGroup(isRenewal, rangeType, isEnablePublicLink)
        repeatOnStarted {
            viewModel.visibleGroup.collect {
                Log.d("TETETEST", "collect $it")
                // When isAllOpenVisible is false, items with id "ALL" or "A" are dropped. For
                // example, [ALL, ADMIN] becomes [ADMIN].
                adapter.submitList(it.filter { item -> isAllOpenVisible || (item.id != "ALL" && item.id != "A") })
            }
        }
    }

    private fun onItemSelected(item: PostOpenSettingAdapter.AdapterItem) {
        // If PUBLIC_LINK_MOBILE is non-empty, the item id is kept as it is. Otherwise ids are
        // mapped: "ALL" becomes "A", "ADMIN" becomes "M", and any other id becomes "".
        if(isNotNullOrEmpty(viewModel.funcDeployList.PUBLIC_LINK_MOBILE)) {
            rangeType = item.id
        } else {
            if (isRenewal) {
                // 본사 공개범위
                rangeType = when(item.id) {
                    "ALL" -> {
                        "A"
                    }
                    "ADMIN" -> {
                        "M"
                    }
                    else -> ""
                }
            } else {
                rangeType = when(item.id) {
                    "ALL" -> {
                        "A"
                    }
                    "ADMIN" -> {
                        "M"
                    }
                    else -> ""
                }
            }
        }

        // Dismissing leads to onDismissCallback, which delivers the range just chosen.
        dismiss()
    }

    override fun onDismissCallback() {
        super.onDismissCallback()
        // This is the range passed to showDialog, unless an item was picked since.
        applyCallback(rangeType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initData()
    }

    fun showDialog(
        manager: FragmentManager,
        rangeType: String = "A",
        isAllOpenVisible: Boolean,
        tag : String? = "",
        isRenewal: Boolean = false,
        isEnablePublicLink: Boolean = false, //Public Link 가능 여부
        applyCallback: (String) -> Unit = { }
    ) {

        // These fields are assigned before show so that onViewCreated and the lazy adapter read
        // these values.
        this@PostOpenSettingDialog.rangeType = rangeType
        this@PostOpenSettingDialog.isAllOpenVisible = isAllOpenVisible
        this@PostOpenSettingDialog.applyCallback = applyCallback
        this@PostOpenSettingDialog.isRenewal = isRenewal
        this@PostOpenSettingDialog.isEnablePublicLink = isEnablePublicLink
        show(manager, tag)
    }

    companion object {
        /** The do-nothing choice handlers used when no callback is given. */
        @JvmStatic
        fun ignoreLabel(rangeType: String) {}

        @JvmStatic
        fun discardLabel(rangeType: String) {}
    }
}
