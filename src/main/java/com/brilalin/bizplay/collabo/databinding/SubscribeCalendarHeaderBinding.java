package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class SubscribeCalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSubscribeCalendar;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView ivChecked;

  @NonNull
  public final android.widget.ImageView ivExpandCollapse;

  @NonNull
  public final android.widget.ImageView ivFilterDown;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final com.google.android.material.card.MaterialCardView layoutFilter;

  @NonNull
  public final android.widget.TextView tvCalendarName;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected SubscribeCalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSubscribeCalendar, android.view.View divider, android.widget.ImageView ivChecked, android.widget.ImageView ivExpandCollapse, android.widget.ImageView ivFilterDown, androidx.constraintlayout.widget.ConstraintLayout layoutContent, com.google.android.material.card.MaterialCardView layoutFilter, android.widget.TextView tvCalendarName, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and public, so callers may use a view directly but cannot swap it after
    // construction.
    this.cbSubscribeCalendar = cbSubscribeCalendar;
    this.divider = divider;
    this.ivChecked = ivChecked;
    this.ivExpandCollapse = ivExpandCollapse;
    this.ivFilterDown = ivFilterDown;
    this.layoutContent = layoutContent;
    this.layoutFilter = layoutFilter;
    this.tvCalendarName = tvCalendarName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SubscribeCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the inflater apply the header's layout_ attributes against that parent,
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeCalendarHeaderBinding>inflateInternal(inflater, R.layout.subscribe_calendar_header, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated header is returned unattached, and the caller must add
    // getRoot to a container.
    return ViewDataBinding.<SubscribeCalendarHeaderBinding>inflateInternal(inflater, R.layout.subscribe_calendar_header, null, false, component);
  }

  public static SubscribeCalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeCalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that already came from this layout; the layout id tells ViewDataBinding which
    // binding class to create for it.
    return (SubscribeCalendarHeaderBinding)bind(component, view, R.layout.subscribe_calendar_header);
  }
}
