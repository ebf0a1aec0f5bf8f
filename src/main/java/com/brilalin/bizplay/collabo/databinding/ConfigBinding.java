/*
 * Describes the data-bound config layout: final references to its views, a nested
 * ShimmerLayoutConfigBinding for an included layout, and two bindable variables, a ConfigViewModel
 * and a ConfigFragment. The class is abstract, so callers get instances from the static inflate
 * and bind methods. These pass R.layout.config to ViewDataBinding together with a binding
 * component, which by default comes from DataBindingUtil. A caller obtains an instance first and
 * then supplies the variables through the setters; the getters only report what the protected
 * fields hold.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.CustomAutoScrollViewPager;
import com.brilalin.bizplay.collabo.config.CircleIndicator;
import com.brilalin.bizplay.collabo.config.ConfigFragment;
import com.brilalin.bizplay.collabo.config.viewmodel.ConfigViewModel;
import com.brilalin.bizplay.collabo.widgets.SingleProfileView;

/**
 * The setters are abstract, so a concrete subclass decides how a new variable value is stored and
 * applied; this type fixes only the field set and the factory methods.
 */
public abstract class ConfigBinding extends ViewDataBinding {
  @NonNull
  public final CustomAutoScrollViewPager autoScrollBannerList;

  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final ConstraintLayout clContactus;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clRequestSignUpTeam;

  @NonNull
  public final ConstraintLayout clSignUpTeam;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout flAutoScrollBanner;

  @NonNull
  public final FrameLayout flKrxBanner;

  @NonNull
  public final ImageView ivDashboard;

  @NonNull
  public final ImageView ivDisconnectVpn;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivKrxBanner;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivOrganization;

  @NonNull
  public final ImageView ivPrflQr;

  @NonNull
  public final SingleProfileView ivProfileImage;

  @NonNull
  public final ImageView ivPsnmMdmRelease;

  @NonNull
  public final ImageView ivSetting;

  /**
   * This is a binding object rather than a View, so the included layout's views are reached one
   * level down through it instead of directly here.
   */
  @NonNull
  public final ShimmerLayoutConfigBinding layoutShimmer;

  @NonNull
  public final View lineBottomMenu;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llConfigEtcMenu;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final ConstraintLayout llFlowNotice;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llPortalMenu;

  @NonNull
  public final ConstraintLayout llProfile;

  @NonNull
  public final ConstraintLayout llPsnmMdmRelease;

  @NonNull
  public final LinearLayout llSubMenu;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final ConstraintLayout rlProfileImage;

  @NonNull
  public final RecyclerView rvCounselingProjectList;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvPortalMenu;

  @NonNull
  public final RecyclerView rvSubMenu;

  @NonNull
  public final TextView tvApprove;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDepartmentLineBreak;

  @NonNull
  public final TextView tvRequestSignUp;

  @NonNull
  public final TextView tvSignUpTeam;

  @NonNull
  public final TextView tvTeamJoin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPosition;

  @NonNull
  public final View verticalDivider;

  @Bindable
  protected ConfigViewModel mConfigViewModel;

  /**
   * Holds the fragment the layout can refer to; like the view model it is null until assigned.
   */
  @Bindable
  protected ConfigFragment mConfigFragment;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged, and
   * _localFieldCount tells the base class how many observable fields to track; the view arguments
   * are stored as given.
   */
  public ConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAutoScrollViewPager autoScrollBannerList, CircleIndicator bannerIndicator,
      ConstraintLayout clContactus, ConstraintLayout clHelp,
      ConstraintLayout clRequestSignUpTeam, ConstraintLayout clSignUpTeam,
      ConstraintLayout clTitleBar, FrameLayout flAutoScrollBanner, FrameLayout flKrxBanner,
      ImageView ivDashboard, ImageView ivDisconnectVpn, ImageView ivEditProfile,
      ImageView ivKrxBanner, ImageView ivLogo, ImageView ivNotice, ImageView ivOrganization,
      ImageView ivPrflQr, SingleProfileView ivProfileImage, ImageView ivPsnmMdmRelease,
      ImageView ivSetting, ShimmerLayoutConfigBinding layoutShimmer, View lineBottomMenu,
      LinearLayout llCompany, LinearLayout llConfigEtcMenu, LinearLayout llDepartment,
      ConstraintLayout llFlowNotice, LinearLayout llMenu, LinearLayout llPortalMenu,
      ConstraintLayout llProfile, ConstraintLayout llPsnmMdmRelease, LinearLayout llSubMenu,
      RelativeLayout rlBanner, ConstraintLayout rlProfileImage,
      RecyclerView rvCounselingProjectList, RecyclerView rvMenu, RecyclerView rvPortalMenu,
      RecyclerView rvSubMenu, TextView tvApprove, TextView tvCompany, TextView tvDepartment,
      TextView tvDepartmentLineBreak, TextView tvRequestSignUp, TextView tvSignUpTeam,
      TextView tvTeamJoin, TextView tvTitle, TextView tvUserName, TextView tvUserPosition,
      View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoScrollBannerList = autoScrollBannerList;
    this.bannerIndicator = bannerIndicator;
    this.clContactus = clContactus;
    this.clHelp = clHelp;
    this.clRequestSignUpTeam = clRequestSignUpTeam;
    this.clSignUpTeam = clSignUpTeam;
    this.clTitleBar = clTitleBar;
    this.flAutoScrollBanner = flAutoScrollBanner;
    this.flKrxBanner = flKrxBanner;
    this.ivDashboard = ivDashboard;
    this.ivDisconnectVpn = ivDisconnectVpn;
    this.ivEditProfile = ivEditProfile;
    this.ivKrxBanner = ivKrxBanner;
    this.ivLogo = ivLogo;
    this.ivNotice = ivNotice;
    this.ivOrganization = ivOrganization;
    this.ivPrflQr = ivPrflQr;
    this.ivProfileImage = ivProfileImage;
    this.ivPsnmMdmRelease = ivPsnmMdmRelease;
    this.ivSetting = ivSetting;
    this.layoutShimmer = layoutShimmer;
    this.lineBottomMenu = lineBottomMenu;
    this.llCompany = llCompany;
    this.llConfigEtcMenu = llConfigEtcMenu;
    this.llDepartment = llDepartment;
    this.llFlowNotice = llFlowNotice;
    this.llMenu = llMenu;
    this.llPortalMenu = llPortalMenu;
    this.llProfile = llProfile;
    this.llPsnmMdmRelease = llPsnmMdmRelease;
    this.llSubMenu = llSubMenu;
    this.rlBanner = rlBanner;
    this.rlProfileImage = rlProfileImage;
    this.rvCounselingProjectList = rvCounselingProjectList;
    this.rvMenu = rvMenu;
    this.rvPortalMenu = rvPortalMenu;
    this.rvSubMenu = rvSubMenu;
    this.tvApprove = tvApprove;
    this.tvCompany = tvCompany;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentLineBreak = tvDepartmentLineBreak;
    this.tvRequestSignUp = tvRequestSignUp;
    this.tvSignUpTeam = tvSignUpTeam;
    this.tvTeamJoin = tvTeamJoin;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvUserPosition = tvUserPosition;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Abstract, so what a call does with the value, including null, is up to the concrete subclass.
   */
  public abstract void setConfigViewModel(@Nullable ConfigViewModel configViewModel);

  /**
   * Returns the field directly, so it reflects only what a subclass stored there and is null
   * before any assignment.
   */
  @Nullable
  public ConfigViewModel getConfigViewModel() {
    return mConfigViewModel;
  }

  /**
   * Abstract like setConfigViewModel; its annotation admits null as an argument.
   */
  public abstract void setConfigFragment(@Nullable ConfigFragment configFragment);

  @Nullable
  public ConfigFragment getConfigFragment() {
    return mConfigFragment;
  }

  /**
   * Non-deprecated entry point: forwards to the four-argument overload with DataBindingUtil's
   * default component, so callers need not pass one.
   */
  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, through the two-argument overload that supplies a
   * null root itself.
   */
  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; every inflate path ends here or in the next overload, and both
   * pass R.layout.config to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result as ConfigBinding, while root and attachToRoot
    // pass through unchanged.
    return ViewDataBinding.<ConfigBinding>inflateInternal(inflater, R.layout.config, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the view comes back unattached, as with the no-parent inflate
    // above.
    return ViewDataBinding.<ConfigBinding>inflateInternal(inflater, R.layout.config, null, false, component);
  }

  @Deprecated
  public static ConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with the layout id and casts the result to
    // ConfigBinding.
    return (ConfigBinding)bind(component, view, R.layout.config);
  }
}
