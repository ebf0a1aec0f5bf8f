/*
 * Shows a pro-unlimited upgrade screen inside UpgradeActivity: an auto-flipping carousel of use
 * cases, a title that the activity shows or hides as the page scrolls, and the region and price
 * shown for the plan. onViewCreated sets these up in order: the flipper, then the listeners, then
 * the SignViewModel observers. Each region that cfRegion emits decides whether the use-case list
 * is visible. Under Conf.IS_FLOW, the region also fills the price from string resources. Each
 * servicePrice emission writes its currency and price into the same two text views, so the last
 * update to arrive is the one shown.
 */
package com.brilalin.bizplay.collabo.upgrade

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.domain.entity.user.ServicePrice
import com.brilalin.bizplay.collabo.R
import com.brilalin.bizplay.collabo.comm.util.CommonUtil
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil
import com.brilalin.bizplay.collabo.databinding.FragmentProUnlimitedBinding
import com.brilalin.bizplay.collabo.sign.SignViewModel
import core.conf.Conf
import dagger.hilt.android.AndroidEntryPoint

/**
 * 프로 무제한
 */
@AndroidEntryPoint
class ProUnlimitedFragment : Hilt_ProUnlimitedFragment<FragmentProUnlimitedBinding>() {
    val signViewModel : SignViewModel by viewModels()
    override val fragment: Fragment get() = this

    override val fragmentTagName: String get() {
        return "ProUnlimitedFragment"
    }

    override val layoutRes: Int get() {
        return R.layout.fragment_pro_unlimited
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUsecaseFlipper(binding)
        initListeners(binding)
        initObserve()
    }

    fun initUsecaseFlipper(binding: FragmentProUnlimitedBinding) {
        binding.apply {
            vfUsecase.apply {
                // With a 5000 ms interval, each use case stays on screen for five seconds until a
                // prev or next tap stops the flipping.
                setFlipInterval(5000)
                startFlipping()
            }
        }
        // 초기 상태에서는 y값이 0인 상태이므로, false 처리
        (activity as? UpgradeActivity)?.setTitleVisibility(false)
    }

    private fun initObserve() {
        // The region the launching intent carried is compared below with the value cfRegion holds
        // at this moment; any difference, including one side being null, triggers a fresh
        // getUserRegion request.
        var oldRegion = requireActivity().intent.getStringExtra("INTENT_EXTRA_REGION")
        // The current region is requested only when Conf.IS_PSNM is false.
        if (!Conf.IS_PSNM) signViewModel.getCurrentRegion()
        signViewModel.observingGlobalErrorMessage()
        signViewModel.cfRegion.observe(viewLifecycleOwner) {
            it?.apply {
                // Under IS_MORNING_MATE, every region emission also asks for that region's
                // currency, and the resulting price arrives through the servicePrice observer
                // below.
                if (Conf.IS_MORNING_MATE) signViewModel.getCurrency(it)
                updateRegionUi(it)
            }
        }

        if (signViewModel.cfRegion.value != oldRegion) {
            signViewModel.getUserRegion()
        }

        signViewModel.servicePrice.observe(viewLifecycleOwner) {
            it?.apply {
                updateRegionUi(this)
            }
        }
    }

    fun initListeners(binding: FragmentProUnlimitedBinding) {
        binding.apply {
            // The threshold is half the height of rlStatus, measured on each scroll event; for
            // example, with a height of 200 px, a y of 101 shows the title and a y of 100 hides
            // it.
            scrollView.setScrollChangedListener { scrollView, x, y, oldx, oldy ->
                // 스크롤 y의 값이 title gone 되는 높이를 넘으면 UI update
                val heightToGone = binding.rlStatus.height / 2
                (activity as? UpgradeActivity)?.setTitleVisibility(y > heightToGone)
            }

            ivPrev.setOnClickListener {
                binding.vfUsecase.apply {
                    // Flipping is stopped before moving so that a manual choice is not advanced
                    // automatically, and nothing here restarts it.
                    stopFlipping()
                    showPrevious()
                }
            }

            ivNext.setOnClickListener {
                binding.vfUsecase.apply {
                    stopFlipping()
                    showNext()
                }
            }

            // Each of the five use-case rows opens its own fixed blog post in the browser.
            llUseCase1.setOnClickListener {
                openUrl("https://blog.example/vendor/222465883730")
            }

            llUseCase2.setOnClickListener {
                openUrl("https://blog.example/vendor/221948293314")
            }

            llUseCase3.setOnClickListener {
                openUrl("https://blog.example/vendor/222919593000")
            }

            llUseCase4.setOnClickListener {
                openUrl("https://blog.example/vendor/222691067215")
            }

            llUseCase5.setOnClickListener {
                openUrl("https://blog.example/vendor/222653870135")
            }
        }
    }

    fun openUrl(url : String) = CommonUtil.openBrowser(activity, url)

    fun updateRegionUi(region : String) {
        binding.apply {
            // The list is visible only for region "KR" when IS_MORNING_MATE is off; "KR" with
            // IS_MORNING_MATE on, or "US" either way, hides it.
            llUseCase.visibility = if ("KR" == region && !Conf.IS_MORNING_MATE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // FLOW 대응
            if (Conf.IS_FLOW) {
                tvCurrencySymbol.setText(
                    if (LanguageUtil.isFlowLanguageKorea(requireContext()))
                        R.string.PRICE_KO_001
                    else
                        R.string.PRICE_FLOW_ETC_001
                )
                tvPrice.setText(R.string.PRICE_KO_002)
                // morning mate 의 경우는 api를 통해 값을 내려받는다.
            }
        }
    }

    /**
     * This overload writes server-supplied text over any resource strings set by the region
     * overload.
     */
    fun updateRegionUi(servicePrice: ServicePrice) {
        binding.apply {
            tvCurrencySymbol.text = servicePrice.currency
            tvPrice.text = servicePrice.price
        }
    }
}
