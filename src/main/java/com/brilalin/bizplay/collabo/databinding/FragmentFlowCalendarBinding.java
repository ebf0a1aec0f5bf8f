/*
 * Gives typed, final references to the views of the fragment_flow_calendar layout. These are the
 * day, week, month and list frames with their text views, a drawer, a menu list, a web view, the
 * fab frame, a progress container and a nested toolbar binding. Callers get an instance through
 * the static bind and inflate methods. Each one forwards to an overload that takes a binding
 * component, then to the ViewDataBinding helpers with this layout's resource id. A subclass finds
 * the views and passes them to the constructor.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.ScrollableWebView;
import com.brilalin.bizplay.collabo.comm.ui.CustomDrawerLayout;

public abstract class FragmentFlowCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CustomDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fab;

  @NonNull
  public final FrameLayout flDayCalendar;

  @NonNull
  public final FrameLayout flListCalendar;

  @NonNull
  public final FrameLayout flMonthCalendar;

  @NonNull
  public final FrameLayout flWeekCalendar;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvMenu;

  /**
   * Holds the binding of the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through this object.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final AppCompatTextView tvDayCalendar;

  @NonNull
  public final AppCompatTextView tvListCalendar;

  @NonNull
  public final AppCompatTextView tvMonthCalendar;

  @NonNull
  public final AppCompatTextView tvWeekCalendar;

  @NonNull
  public final ScrollableWebView webView;

  /**
   * Every argument is stored as is in a final field. _localFieldCount tells the base class how
   * many observable fields the subclass tracks.
   */
  public FragmentFlowCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, CustomDrawerLayout drawerLayout, FrameLayout fab,
      FrameLayout flDayCalendar, FrameLayout flListCalendar, FrameLayout flMonthCalendar,
      FrameLayout flWeekCalendar, ConstraintLayout progressBar, RecyclerView rvMenu,
      SimpleToolbarBinding simpleToolbar, AppCompatTextView tvDayCalendar,
      AppCompatTextView tvListCalendar, AppCompatTextView tvMonthCalendar,
      AppCompatTextView tvWeekCalendar, ScrollableWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.drawerLayout = drawerLayout;
    this.fab = fab;
    this.flDayCalendar = flDayCalendar;
    this.flListCalendar = flListCalendar;
    this.flMonthCalendar = flMonthCalendar;
    this.flWeekCalendar = flWeekCalendar;
    this.progressBar = progressBar;
    this.rvMenu = rvMenu;
    this.simpleToolbar = simpleToolbar;
    this.tvDayCalendar = tvDayCalendar;
    this.tvListCalendar = tvListCalendar;
    this.tvMonthCalendar = tvMonthCalendar;
    this.tvWeekCalendar = tvWeekCalendar;
    this.webView = webView;
  }

  /**
   * Binds to a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentFlowCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFlowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentFlowCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is narrowed to this type.
    return (FragmentFlowCalendarBinding)bind(component, view, R.layout.fragment_flow_calendar);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFlowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with R.layout.fragment_flow_calendar. This one
    // keeps the caller's parent and attach choice.
    return (FragmentFlowCalendarBinding)inflateInternal(inflater, R.layout.fragment_flow_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFlowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated hierarchy comes back detached and without
    // parent layout parameters.
    return (FragmentFlowCalendarBinding)inflateInternal(inflater, R.layout.fragment_flow_calendar, null, false, component);
  }
}
