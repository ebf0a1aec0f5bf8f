/*
 * Builds the upgrade screen's business plan tab: it inflates a layout, binds its views, fills the
 * description texts with partly coloured phrases, auto-flips the use-case pages and updates the
 * price and status area from an activity-scoped SignViewModel. onCreateView must bind the views
 * before onViewCreated touches any field, and onViewCreated must assign viewModel before it
 * registers the region observer, because applyRegion reads viewModel. Region values arrive through
 * the getCfRegion LiveData, and service prices arrive through getServicePrice only when
 * IS_MORNING_MATE is set. A scroll listener shows or hides the host activity's title, depending on
 * how far the page is scrolled.
 */
package com.brilalin.bizplay.collabo.upgrade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.domain.entity.user.ServicePrice;
import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.BaseFragment;
import com.brilalin.bizplay.collabo.comm.ui.ScrollChangeScrollView;
import com.brilalin.bizplay.collabo.comm.util.CommonUtil;
import com.brilalin.bizplay.collabo.comm.util.LanguageUtil;
import com.brilalin.bizplay.collabo.comm.util.UIUtils;
import com.brilalin.bizplay.collabo.sign.SignViewModel;

import core.conf.Conf;

import java.util.ArrayList;
import java.util.Objects;

import logging.ErrorLogger;

/**
 * 업그레이드 > 비즈니스 요금제 탭
 */
public class BusinessFragment extends BaseFragment {
    @BindView(R.id.vfUsecase)
    ViewFlipper vfUsecase;
    @BindView(R.id.rlStatus)
    RelativeLayout rlStatus;
    @BindView(R.id.llBusiness)
    LinearLayout llBusiness;
    @BindView(R.id.llBizplay)
    LinearLayout llBizplay;
    @BindView(R.id.tvBusinessDescription1)
    TextView tvBusinessDescription1;
    @BindView(R.id.tvBusinessDescription2)
    TextView tvBusinessDescription2;
    @BindView(R.id.tvBusinessDescription3)
    TextView tvBusinessDescription3;
    @BindView(R.id.tvBusinessDescription4)
    TextView tvBusinessDescription4;
    @BindView(R.id.tvBusinessDescription5)
    TextView tvBusinessDescription5;
    @BindView(R.id.tvBusinessDescription7)
    TextView tvBusinessDescription7;
    @BindView(R.id.tvBizplayDescription1)
    TextView tvBizplayDescription1;
    @BindView(R.id.tvBizplayDescription2)
    TextView tvBizplayDescription2;
    @BindView(R.id.tvBizplayDescription3)
    TextView tvBizplayDescription3;
    @BindView(R.id.llService)
    LinearLayout llService;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.ll_use_case)
    LinearLayout ll_use_case;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.ivFlokyStatus)
    ImageView ivFlokyStatus;
    @BindView(R.id.tvPriceStatus)
    TextView tvPriceStatus;
    @BindView(R.id.tvCurrencySymbol)
    TextView tvCurrencySymbol;
    @BindView(R.id.scrollView)
    ScrollChangeScrollView scrollView;
    /**
     * Shared with the host activity and its other fragments, because it is obtained with the
     * activity as scope. It stays null until onViewCreated runs, so nothing that reads it may run
     * before then.
     */
    public SignViewModel viewModel;

    /**
     * Static hook used by the region observer; it only forwards the region to applyRegion on the
     * given fragment.
     */
    public static void setRegion(BusinessFragment view, String region) {
        view.applyRegion(region);
    }

    /**
     * Redraws the region-dependent parts; it can run more than once, whenever the observed region
     * changes. For example, region "US" hides the use-case area, and so does "KR" when
     * IS_MORNING_MATE is true.
     */
    private void applyRegion(String region) {
        // 한국 지역에서만 사용 사례 영역을 보여준다.
        ll_use_case.setVisibility("KR".equals(region) && !Conf.IS_MORNING_MATE? View.VISIBLE : View.GONE);

        tvInformation.setText(String.format(getString(R.string.UPGRADE_A_064), viewModel.getFreeDaysCount()));
        // The drawable depends only on whether HIDE_BASIC is non-empty, not on the region itself.
        int imgResId = !TextUtils.isEmpty(viewModel.getFuncDeployList().getHIDE_BASIC()) ?
                R.drawable.img_upgrade_business : R.drawable.floky_business;
        // Checks the flags in order: IS_MORNING_MATE decides first and ignores HIDE_BASIC, and
        // only otherwise does a non-empty HIDE_BASIC pick UPGRADE_A_100 over UPGRADE_A_021.
        int statusResId = Conf.IS_MORNING_MATE ? R.string.HOME_A_128 : !TextUtils.isEmpty(viewModel.getFuncDeployList().getHIDE_BASIC()) ?
                R.string.UPGRADE_A_100 : R.string.UPGRADE_A_021;
        tvPriceStatus.setText(statusResId);
        ivFlokyStatus.setImageResource(imgResId);

        // Under IS_FLOW both currency symbol and price come from fixed strings. applyServicePrice
        // writes the same two views, so whichever of them runs last sets what is shown.
        if (Conf.IS_FLOW) {
            tvCurrencySymbol.setText(LanguageUtil.INSTANCE.isFlowLanguageKorea(requireContext()) ?
                    R.string.PRICE_KO_001 :
                    R.string.PRICE_FLOW_ETC_001);
            tvPrice.setText(R.string.PRICE_KO_002);

        }
    }

    /**
     * 요금제 영역 적용.
     *
     * @param servicePrice 현재 지역의 요금제 정보
     */
    private void applyServicePrice(ServicePrice servicePrice) {
        // Copies currency and price straight into the views with no formatting or null handling of
        // its own.
        tvCurrencySymbol.setText(servicePrice.getCurrency());
        tvPrice.setText(servicePrice.getPrice());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view itself. Binding
        // right after inflation fills the annotated fields before onViewCreated uses them.
        View v = inflater.inflate(R.layout.business_fragment, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * All listed ids route here; an id that matches no case is ignored.
     */
    @OnClick({R.id.llService, R.id.ivNext, R.id.ivPrev, R.id.llUsecase, R.id.llUseCase1, R.id.llUseCase2, R.id.llUseCase3, R.id.llUseCase4, R.id.llUseCase5})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ivNext:
                // Auto-flipping is stopped before a manual step, so the timer does not move on
                // right after the user's choice. Nothing in this class restarts it.
                vfUsecase.stopFlipping();
                vfUsecase.showNext();
                break;
            case R.id.ivPrev:
                vfUsecase.stopFlipping();
                vfUsecase.showPrevious();
                break;
            case R.id.llService:
                CommonUtil.openBrowser(getActivity(), getString(R.string.text_request_consult_flow));
                break;
            case R.id.llUsecase:
                CommonUtil.openBrowser(getActivity(), getString(R.string.text_flow_usecase));
                break;
            case R.id.llUseCase1:
                CommonUtil.openBrowser(getActivity(), "https://blog.example/usecase/1");
                break;
            case R.id.llUseCase2:
                CommonUtil.openBrowser(getActivity(), "https://blog.example/usecase/2");
                break;
            case R.id.llUseCase3:
                CommonUtil.openBrowser(getActivity(), "https://blog.example/usecase/3");
                break;
            case R.id.llUseCase4:
                CommonUtil.openBrowser(getActivity(), "https://blog.example/usecase/4");
                break;
            case R.id.llUseCase5:
                CommonUtil.openBrowser(getActivity(), "https://blog.example/usecase/5");
                break;
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pages advance every 5000 ms, that is every five seconds, until a manual arrow tap stops
        // them.
        vfUsecase.setFlipInterval(5000);
        vfUsecase.startFlipping();
        ((UpgradeActivity) getActivity()).setTitleVisibility(false);

        // One list is reused for both multi-word highlights; it is cleared in between so that the
        // second call gets only its own two words.
        ArrayList<String> changeWord = new ArrayList<>();
        changeWord.add(getString(R.string.UPGRADE_A_066));
        changeWord.add(getString(R.string.UPGRADE_A_072));
        tvBusinessDescription1.setText(UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_059), getString(R.string.UPGRADE_A_028), "#216DD9"));
        tvBusinessDescription2.setText(UIUtils.setTextColorPartialMultiWord(getString(R.string.UPGRADE_A_060), changeWord, "#216DD9"));
        tvBusinessDescription3.setText(UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_061), getString(R.string.UPGRADE_A_089), "#216DD9"));
        changeWord.clear();
        changeWord.add(getString(R.string.UPGRADE_A_028));
        changeWord.add(getString(R.string.UPGRADE_A_073));
        tvBusinessDescription4.setText(UIUtils.setTextColorPartialMultiWord(getString(R.string.UPGRADE_A_062), changeWord, "#216DD9"));
        tvBusinessDescription5.setText(UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_068), getString(R.string.UPGRADE_A_071), "#216DD9"));
        tvBusinessDescription7.setText(UIUtils.setTextColorPartial(getString(R.string.UPGRADE_A_070), getString(R.string.UPGRADE_A_067), "#216DD9"));

        // Assigns the listener field declared below, which is already set because field
        // initialisers run in the constructor.
        scrollView.setScrollChangedListener(scrollListener);

        if (Conf.IS_MORNING_MATE) {
            llService.setVisibility(View.GONE);
        }

        // Must come before the observers below, since applyRegion dereferences viewModel.
        viewModel = new ViewModelProvider(requireActivity()).get(SignViewModel.class);
        // The current-region request is skipped when IS_PSNM is set.
        if (!Conf.IS_PSNM) {
            viewModel.getCurrentRegion();
        }

        // Activity 의 intent 에 의한 region 을 가져온다.
        String intentRegion = requireActivity().getIntent().getStringExtra("INTENT_EXTRA_REGION");
        // Logs the region passed in the activity's intent, which may be null.
        ErrorLogger.log("activity intentRegion : ", intentRegion, "SG2");
        // Bound to the view lifecycle, so updates stop once the view is destroyed. If the LiveData
        // already holds a value, it is delivered when the view becomes active.
        viewModel.getCfRegion().observe(getViewLifecycleOwner(), region -> {
            setRegion(BusinessFragment.this, region);
        });
        // null 이거나 intent 에 의한 region 이랑 다르면 사용자 region 을 다시 요청한다.
        if (!Objects.equals(viewModel.getCfRegion().getValue(), intentRegion)) {
            // Runs when the cached region differs from the intent's, including when only one of
            // them is null; when both are null, Objects.equals is true and no request is made.
            viewModel.getUserRegion();
        }

        if (Conf.IS_MORNING_MATE) {
            // Requests currency data with a null argument, then observes the resulting price. Both
            // happen only in the IS_MORNING_MATE case.
            viewModel.getCurrency(null);
            viewModel.getServicePrice().observe(getViewLifecycleOwner(), this::updateServicePrice);
        }

        observingGlobalErrorMessage(viewModel);
    }

    /**
     * 전달받은 요금제 정보로 요금제 영역을 갱신한다.
     *
     * @param servicePrice 현재 지역의 요금제 정보
     */
    public final void updateServicePrice(ServicePrice servicePrice) {
        // Public entry used as the price observer's method reference; it delegates entirely.
        applyServicePrice(servicePrice);
    }

    /**
     * Casts getActivity() to UpgradeActivity on every scroll event, so this fragment depends on
     * being hosted by that activity.
     */
    public ScrollChangeScrollView.ScrollChangeListener scrollListener = new ScrollChangeScrollView.ScrollChangeListener() {
        @Override
        public void onScrollChanged(ScrollView scrollView, int x, int y, int oldX, int oldY) {
            // The threshold is half of rlStatus's height, using integer division. For example, a
            // height of 301 gives 150, so the title appears once y reaches 151.
            if (y > (rlStatus.getHeight() / 2) ) {
                ((UpgradeActivity) getActivity()).setTitleVisibility(true);
            } else {
                ((UpgradeActivity) getActivity()).setTitleVisibility(false);
            }
        }
    };
}
