/*
 * Abstract binding type for fragment_calendar_event_list_pager that exposes five views as non-null
 * final fields: a ConstraintLayout container, an add-button FrameLayout, a close ImageView, a
 * month-date TextView and a ViewPager2. The protected constructor takes the views by position and
 * stores each after handing the component, root and local field count to ViewDataBinding.
 * Instances are obtained through four inflate overloads that all end in inflateInternal with the
 * fragment_calendar_event_list_pager resource ID, or through bind on a root that is already
 * inflated. Overloads lacking a component argument supply DataBindingUtil's default component.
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

public abstract class FragmentCalendarEventListPagerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.widget.FrameLayout flAddButton;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.TextView tvMonthDate;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager2;

  /**
   * Each parameter has a distinct type, none a subtype of another, so a misordered call fails to
   * compile rather than swapping fields.
   */
  protected FragmentCalendarEventListPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContainer, android.widget.FrameLayout flAddButton, android.widget.ImageView ivClose, android.widget.TextView tvMonthDate, androidx.viewpager2.widget.ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.flAddButton = flAddButton;
    this.ivClose = ivClose;
    this.tvMonthDate = tvMonthDate;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentCalendarEventListPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarEventListPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the given parent or only takes layout
    // parameters from it.
    return ViewDataBinding.<FragmentCalendarEventListPagerBinding>inflateInternal(inflater, R.layout.fragment_calendar_event_list_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarEventListPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarEventListPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCalendarEventListPagerBinding>inflateInternal(inflater, R.layout.fragment_calendar_event_list_pager, null, false, component);
  }

  public static FragmentCalendarEventListPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarEventListPagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCalendarEventListPagerBinding)bind(component, view, R.layout.fragment_calendar_event_list_pager);
  }
}
