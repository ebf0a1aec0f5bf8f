/*
 * Abstract binding type for the fragment_calendar2 layout that exposes ten views as non-null final
 * fields. They include a MaterialCardView, the app's CustomDrawerLayout, an add-button
 * FrameLayout, three ImageViews, a year-month LinearLayout and TextView, a RecyclerView and a
 * ViewPager2. The protected constructor receives the views by position from a subclass and stores
 * each after base setup. Instances come from four inflate overloads that all reach inflateInternal
 * with the fragment_calendar2 resource ID, or from bind on an existing root; overloads without a
 * component use DataBindingUtil's default.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentCalendar2Binding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cvToday;

  @NonNull
  public final com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout drawerLayout;

  @NonNull
  public final android.widget.FrameLayout flAddButton;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivExpandCollapse;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.LinearLayout llYearMonth;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSubscribeCalendar;

  @NonNull
  public final android.widget.TextView tvYearMonth;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * Ten views are passed by position. Three of them are ImageViews, so swapping ivBack,
   * ivExpandCollapse and ivMenu in a caller would compile and silently misassign them.
   */
  protected FragmentCalendar2Binding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.card.MaterialCardView cvToday, com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout drawerLayout, android.widget.FrameLayout flAddButton, android.widget.ImageView ivBack, android.widget.ImageView ivExpandCollapse, android.widget.ImageView ivMenu, android.widget.LinearLayout llYearMonth, androidx.recyclerview.widget.RecyclerView rvSubscribeCalendar, android.widget.TextView tvYearMonth, androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvToday = cvToday;
    this.drawerLayout = drawerLayout;
    this.flAddButton = flAddButton;
    this.ivBack = ivBack;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivMenu = ivMenu;
    this.llYearMonth = llYearMonth;
    this.rvSubscribeCalendar = rvSubscribeCalendar;
    this.tvYearMonth = tvYearMonth;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to the given parent; when false the parent is
    // used only for layout parameters.
    return ViewDataBinding.<FragmentCalendar2Binding>inflateInternal(inflater, R.layout.fragment_calendar2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendar2Binding>inflateInternal(inflater, R.layout.fragment_calendar2, null, false, component);
  }

  public static FragmentCalendar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendar2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated hierarchy instead of creating one; the view is expected to be
    // this layout's root.
    return (FragmentCalendar2Binding)bind(component, view, R.layout.fragment_calendar2);
  }
}
