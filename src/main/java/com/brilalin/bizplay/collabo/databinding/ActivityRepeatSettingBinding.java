/*
 * Typed binding for activity_repeat_setting that holds its views as public final fields set by the
 * protected constructor. These are seven CheckBoxes, two ConstraintLayouts, two LinearLayouts, an
 * ImageView, a RecyclerView and three TextViews. Its inflate and bind overloads fill in
 * DataBindingUtil's default component where none is given. They then hand
 * R.layout.activity_repeat_setting to ViewDataBinding and cast the result to this type.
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

public abstract class ActivityRepeatSettingBinding extends ViewDataBinding {
  /**
   * The first of seven CheckBox fields. This class keeps no combined state across them, so reading
   * a selection means querying each one.
   */
  @NonNull
  public final android.widget.CheckBox btnFri;

  @NonNull
  public final android.widget.CheckBox btnMon;

  @NonNull
  public final android.widget.CheckBox btnSat;

  @NonNull
  public final android.widget.CheckBox btnSun;

  @NonNull
  public final android.widget.CheckBox btnThu;

  @NonNull
  public final android.widget.CheckBox btnTue;

  @NonNull
  public final android.widget.CheckBox btnWed;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEndDate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPeriod;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llDayOfWeek;

  @NonNull
  public final android.widget.LinearLayout llPeriod;

  /**
   * No adapter is attached by this binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRepeatSetting;

  /**
   * One of the three TextViews, with tvPeriodSubtext and updateEndDateText; this binding sets no
   * text on any of them.
   */
  @NonNull
  public final android.widget.TextView tvEndDateSubtext;

  @NonNull
  public final android.widget.TextView tvPeriodSubtext;

  @NonNull
  public final android.widget.TextView updateEndDateText;

  /**
   * Stores the 16 views by position. Seven CheckBox and three TextView parameters share a type, so
   * a swap in the caller still compiles but binds the wrong views.
   */
  protected ActivityRepeatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox btnFri, android.widget.CheckBox btnMon, android.widget.CheckBox btnSat, android.widget.CheckBox btnSun, android.widget.CheckBox btnThu, android.widget.CheckBox btnTue, android.widget.CheckBox btnWed, androidx.constraintlayout.widget.ConstraintLayout clEndDate, androidx.constraintlayout.widget.ConstraintLayout clPeriod, android.widget.ImageView ivBack, android.widget.LinearLayout llDayOfWeek, android.widget.LinearLayout llPeriod, androidx.recyclerview.widget.RecyclerView rvRepeatSetting, android.widget.TextView tvEndDateSubtext, android.widget.TextView tvPeriodSubtext, android.widget.TextView updateEndDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTue = btnTue;
    this.btnWed = btnWed;
    this.clEndDate = clEndDate;
    this.clPeriod = clPeriod;
    this.ivBack = ivBack;
    this.llDayOfWeek = llDayOfWeek;
    this.llPeriod = llPeriod;
    this.rvRepeatSetting = rvRepeatSetting;
    this.tvEndDateSubtext = tvEndDateSubtext;
    this.tvPeriodSubtext = tvPeriodSubtext;
    this.updateEndDateText = updateEndDateText;
  }

  @NonNull
  public static ActivityRepeatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated entry point; it supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepeatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ActivityRepeatSettingBinding>inflateInternal(inflater, R.layout.activity_repeat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepeatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRepeatSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityRepeatSettingBinding>inflateInternal(inflater, R.layout.activity_repeat_setting, null, false, component);
  }

  public static ActivityRepeatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRepeatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing hierarchy of this layout instead of inflating one, then casts it to this
    // type.
    return (ActivityRepeatSettingBinding)bind(component, view, R.layout.activity_repeat_setting);
  }
}
