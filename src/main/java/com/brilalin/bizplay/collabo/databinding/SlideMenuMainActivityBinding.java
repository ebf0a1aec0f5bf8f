/*
 * Holds the 18 views of slide_menu_main_activity that carry ids, together with two bindable
 * variables, a MaterialSlideMenuActivity and a MainViewModel. The constructor only stores views
 * handed over by a concrete subclass, which must also implement both setters. The getters read the
 * protected fields directly, so they return null until something stores a value there. Inflation
 * and binding go through ViewDataBinding with R.layout.slide_menu_main_activity, and the shorter
 * overloads supply DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ScrollableWebView;
import com.brilalin.bizplay.collabo.comm.ui.BottomMenuTabBar;
import com.brilalin.bizplay.collabo.main.MainViewModel;
import com.brilalin.bizplay.collabo.main.MaterialSlideMenuActivity;

public abstract class SlideMenuMainActivityBinding extends ViewDataBinding {

  @NonNull
  public final BottomMenuTabBar bottomMenuBar;

  @NonNull
  public final View bottomMenuBarShadow;

  @NonNull
  public final ConstraintLayout clBottomMenuBar;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clFrame;

  @NonNull
  public final ConstraintLayout clNotiBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flContainerPhone;

  @NonNull
  public final FrameLayout flMainBottomMenuBarForeground;

  @NonNull
  public final ImageView ivNotiIcon;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RelativeLayout rlNoticePopup;

  @NonNull
  public final TextView tvNotiBtn;

  @NonNull
  public final TextView tvNotiMessage;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 vpMain;

  @NonNull
  public final ScrollableWebView wvLoad;

  @Bindable
  protected MaterialSlideMenuActivity mActivity;

  /**
   * Like mActivity, this is a bindable property that is null until a value is stored.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * The views are passed in name order, and _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  public SlideMenuMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomMenuTabBar bottomMenuBar, View bottomMenuBarShadow, ConstraintLayout clBottomMenuBar,
      ConstraintLayout clContainer, ConstraintLayout clFrame, ConstraintLayout clNotiBar,
      ConstraintLayout container, FrameLayout flContainer, FrameLayout flContainerPhone,
      FrameLayout flMainBottomMenuBarForeground, ImageView ivNotiIcon, LinearLayout llEmptyView,
      RelativeLayout rlNoticePopup, TextView tvNotiBtn, TextView tvNotiMessage, View viewLine,
      ViewPager2 vpMain, ScrollableWebView wvLoad) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMenuBar = bottomMenuBar;
    this.bottomMenuBarShadow = bottomMenuBarShadow;
    this.clBottomMenuBar = clBottomMenuBar;
    this.clContainer = clContainer;
    this.clFrame = clFrame;
    this.clNotiBar = clNotiBar;
    this.container = container;
    this.flContainer = flContainer;
    this.flContainerPhone = flContainerPhone;
    this.flMainBottomMenuBarForeground = flMainBottomMenuBarForeground;
    this.ivNotiIcon = ivNotiIcon;
    this.llEmptyView = llEmptyView;
    this.rlNoticePopup = rlNoticePopup;
    this.tvNotiBtn = tvNotiBtn;
    this.tvNotiMessage = tvNotiMessage;
    this.viewLine = viewLine;
    this.vpMain = vpMain;
    this.wvLoad = wvLoad;
  }

  /**
   * The subclass decides what happens on a call; getActivity only reads mActivity.
   */
  public abstract void setActivity(@Nullable MaterialSlideMenuActivity activity);

  @Nullable
  public MaterialSlideMenuActivity getActivity() {
    // This returns the field as it stands, so the result is null until a value has been stored.
    return mActivity;
  }

  /**
   * The subclass supplies the body; getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // This returns the field as it stands, so the result is null until a value has been stored.
    return mViewModel;
  }

  @NonNull
  public static SlideMenuMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and gives a root that is detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlideMenuMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and without attaching, so the caller must place the
    // returned root.
    return ViewDataBinding.<SlideMenuMainActivityBinding>inflateInternal(inflater, R.layout.slide_menu_main_activity, null, false, component);
  }

  @NonNull
  public static SlideMenuMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SlideMenuMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it provides layout params; attachToRoot decides whether the inflated view
    // is also added to root.
    return ViewDataBinding.<SlideMenuMainActivityBinding>inflateInternal(inflater, R.layout.slide_menu_main_activity, root, attachToRoot, component);
  }

  public static SlideMenuMainActivityBinding bind(@NonNull View view) {
    // This binds an existing view with the default component and does not inflate anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SlideMenuMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the binding built for view one for slide_menu_main_activity, and the
    // result is cast to this type.
    return (SlideMenuMainActivityBinding)bind(component, view, R.layout.slide_menu_main_activity);
  }
}
