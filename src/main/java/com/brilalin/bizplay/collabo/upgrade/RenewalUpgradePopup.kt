/*
 * Shows an upgrade popup whose logo, title, subtitle, background image and help link come from the
 * UpgradeCategory passed in the launching intent. onCreate inflates the binding, starts the region
 * lookup, binds the category, then sets the content view and listeners, so bindCategory always
 * writes into an inflated binding. Tapping upgrade opens UpgradeActivity; the close button, a
 * swipe or a tap on the outer frame all call finish, which plays the exit slide.
 */
package com.brilalin.bizplay.collabo.upgrade

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.core.view.WindowCompat
import com.bumptech.glide.Glide
import com.brilalin.bizplay.collabo.Collabo
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.databinding.PopupRenewalUpgradeBinding
import com.brilalin.bizplay.collabo.roundTop
import com.brilalin.bizplay.collabo.showUnderline
import com.brilalin.bizplay.collabo.sign.SignViewModel
import com.brilalin.bizplay.collabo.upgrade.types.UpgradeCategory
import com.brilalin.sws.comm.util.Convert
import dagger.hilt.android.AndroidEntryPoint

/**
 * 모바일 업그레이드 안내 팝업
 *
 * 업그레이드가 필요한 타입 카테고리에 따라 이미지, 텍스트, 링크 변경
 * 카테고리 타입은 [UpgradeCategory]
 * 업그레이드 필요 -> [UpgradeActivity] 로 이동
 */
@AndroidEntryPoint
class RenewalUpgradePopup : Hilt_RenewalUpgradePopup() {
    lateinit var binding: PopupRenewalUpgradeBinding

    private val signViewModel: SignViewModel by viewModels()

    /**
     * Resolved once, on first use; it is null when the intent has no "UPGRADE_CATEGORY" extra, and
     * then initData binds nothing and the layout keeps its own defaults.
     */
    private val category by lazy {
        readCategoryFromIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        binding = PopupRenewalUpgradeBinding.inflate(layoutInflater)
        overridePendingTransition(R.anim.anim_slide_in_bottom, R.anim.anim_slide_out_top)

        // The upgrade click later reads signViewModel.cfRegion.value at tap time, so the region
        // lookup is started here, before any listener exists.
        signViewModel.getUserRegion()
        initData()
        initView()
    }

    /**
     *  intent 에서 [UpgradeCategory] 값 read
     */
    private fun readCategoryFromIntent(): UpgradeCategory? {
        return IntentCompat.getSerializableExtra(
            intent, "UPGRADE_CATEGORY", UpgradeCategory::class.java
        )
    }

    private fun initData() {
        category?.let {
            bindCategory(it)
        }
    }

    private fun initView(){
        binding.apply {
            swipeLayout.setEnableFlingBack(false)
            swipeLayout.setSwipeBackCallbackListener {
                finish()
            }
            // On tablets the popup is fixed at 400 by 600 dp, converted to pixels and centered;
            // phones get the default full-size content view.
            if (!Collabo.isPhone()) {
                setContentView(
                    binding.root,
                    FrameLayout.LayoutParams(
                        Convert.getDipToPixel(this@RenewalUpgradePopup, 400),
                        Convert.getDipToPixel(this@RenewalUpgradePopup, 600),
                        Gravity.CENTER
                    )
                )
            }else
                setContentView(binding.root)


            tvUpgrade.setOnClickListener { view ->
                val intent = Intent(this@RenewalUpgradePopup, UpgradeActivity::class.java).apply {
                    putExtra("ISPREMIUM", false)
                    putExtra("INTENT_EXTRA_REGION", signViewModel.cfRegion.value)
                }
                startActivity(intent)
            }

            ivClose.setOnClickListener { view ->
                finish()
            }

            flPopup.setOnTouchListener{ view, motionEvent ->
                when(motionEvent.action){
                    MotionEvent.ACTION_UP->{
                        finish()
                    }
                }
                // Returning true consumes ACTION_DOWN, which Android requires before this listener
                // can receive the later ACTION_UP, so lifting a finger anywhere on the frame
                // closes the popup.
                return@setOnTouchListener true
            }
        }
    }

    /**
     * 업그레이드 필요 타입 카테고리 바인딩
     */
    fun bindCategory(category: UpgradeCategory) {
        binding.apply {
            tvTitle.text = getString(category.titleResId)
            tvSubTitle.text = getString(category.subTitleResId)
            ivLogo.setImageResource(category.logoResId)
            // Only categories with an extra icon load a background image through Glide; for the
            // others the view keeps what the layout gives it.
            category.extraIconResId?.let {
                Glide.with(this@RenewalUpgradePopup).load(it).into(ivLogoBackground)
            }
            ivLogoBackground.roundTop(14)
            tvHyperlink.apply {
                showUnderline()
                text = getString(category.hyperLinkStrResId)
                // hyperLinkResId names a string resource that holds the address, resolved at tap
                // time and opened in a browser.
                setOnClickListener{ view->
                    CommonUtil.openBrowser(this@RenewalUpgradePopup, getString(category.hyperLinkResId))
                }
            }
        }
    }

    /**
     * super.finish runs first, and the closing slide pair is applied afterwards, as the
     * counterpart of the pair set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.anim_slide_in_top,
            R.anim.anim_slide_out_bottom
        )
    }
}
