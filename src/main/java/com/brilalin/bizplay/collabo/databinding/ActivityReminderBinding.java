/*
 * Exposes every view of activity_reminder as a public final field, grouped by type:
 * ConstraintLayouts, ImageViews, LinearLayouts, TextViews and one AppCompatTextView. It also holds
 * simpleToolbar, the binding of an included simple_toolbar layout. The protected constructor only
 * stores what its subclass passes in. The static inflate and bind overloads fill in
 * DataBindingUtil's default component where none is given, then hand R.layout.activity_reminder to
 * ViewDataBinding and cast the result back to this type.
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

public abstract class ActivityReminderBinding extends ViewDataBinding {
  /**
   * A child binding for the included toolbar; the toolbar's views are in its own fields.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar;

  /**
   * The first of five ConstraintLayouts; because they share a type, which view each field gets
   * depends only on constructor order.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDeadlineTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRadioCurrentTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRadioDeadline;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToday;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWeekend;

  /**
   * The first of six ImageViews with the ivRadio prefix. Each has a tvRadio TextView of matching
   * name further down, but this class does not link them.
   */
  @NonNull
  public final android.widget.ImageView ivRadioCurrentTime;

  @NonNull
  public final android.widget.ImageView ivRadioDeadline;

  @NonNull
  public final android.widget.ImageView ivRadioDirect;

  @NonNull
  public final android.widget.ImageView ivRadioToday;

  @NonNull
  public final android.widget.ImageView ivRadioTomorrow;

  @NonNull
  public final android.widget.ImageView ivRadioWeekend;

  /**
   * LinearLayout containers; this class never changes their visibility or contents.
   */
  @NonNull
  public final android.widget.LinearLayout llDeadlineDay;

  @NonNull
  public final android.widget.LinearLayout llRadioCurrentTimeDetail;

  @NonNull
  public final android.widget.LinearLayout llRadioDeadlineDetail;

  /**
   * Start of the TextView group: eleven of its twelve fields are plain TextView.
   */
  @NonNull
  public final android.widget.TextView tvDeadlineTime;

  @NonNull
  public final android.widget.TextView tvDirect;

  @NonNull
  public final android.widget.TextView tvRadioDeadline;

  @NonNull
  public final android.widget.TextView tvRadioDeadlineDescription;

  @NonNull
  public final android.widget.TextView tvRadioDirect;

  @NonNull
  public final android.widget.TextView tvRadioToday;

  @NonNull
  public final android.widget.TextView tvRadioTomorrow;

  @NonNull
  public final android.widget.TextView tvRadioWeekend;

  @NonNull
  public final android.widget.TextView tvSave;

  /**
   * Declared as AppCompatTextView, unlike tvTomorrow and tvWeekend, so AppCompat-only methods work
   * on it without a cast.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToday;

  @NonNull
  public final android.widget.TextView tvTomorrow;

  @NonNull
  public final android.widget.TextView tvWeekend;

  /**
   * Takes the toolbar binding and 26 views by position. There are eleven TextView, six ImageView
   * and five ConstraintLayout parameters, so reordering them here or in the caller compiles but
   * assigns views to the wrong fields.
   */
  protected ActivityReminderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.SimpleToolbarBinding simpleToolbar, androidx.constraintlayout.widget.ConstraintLayout clDeadlineTime, androidx.constraintlayout.widget.ConstraintLayout clRadioCurrentTime, androidx.constraintlayout.widget.ConstraintLayout clRadioDeadline, androidx.constraintlayout.widget.ConstraintLayout clToday, androidx.constraintlayout.widget.ConstraintLayout clWeekend, android.widget.ImageView ivRadioCurrentTime, android.widget.ImageView ivRadioDeadline, android.widget.ImageView ivRadioDirect, android.widget.ImageView ivRadioToday, android.widget.ImageView ivRadioTomorrow, android.widget.ImageView ivRadioWeekend, android.widget.LinearLayout llDeadlineDay, android.widget.LinearLayout llRadioCurrentTimeDetail, android.widget.LinearLayout llRadioDeadlineDetail, android.widget.TextView tvDeadlineTime, android.widget.TextView tvDirect, android.widget.TextView tvRadioDeadline, android.widget.TextView tvRadioDeadlineDescription, android.widget.TextView tvRadioDirect, android.widget.TextView tvRadioToday, android.widget.TextView tvRadioTomorrow, android.widget.TextView tvRadioWeekend, android.widget.TextView tvSave, androidx.appcompat.widget.AppCompatTextView tvToday, android.widget.TextView tvTomorrow, android.widget.TextView tvWeekend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleToolbar = simpleToolbar;
    this.clDeadlineTime = clDeadlineTime;
    this.clRadioCurrentTime = clRadioCurrentTime;
    this.clRadioDeadline = clRadioDeadline;
    this.clToday = clToday;
    this.clWeekend = clWeekend;
    this.ivRadioCurrentTime = ivRadioCurrentTime;
    this.ivRadioDeadline = ivRadioDeadline;
    this.ivRadioDirect = ivRadioDirect;
    this.ivRadioToday = ivRadioToday;
    this.ivRadioTomorrow = ivRadioTomorrow;
    this.ivRadioWeekend = ivRadioWeekend;
    this.llDeadlineDay = llDeadlineDay;
    this.llRadioCurrentTimeDetail = llRadioCurrentTimeDetail;
    this.llRadioDeadlineDetail = llRadioDeadlineDetail;
    this.tvDeadlineTime = tvDeadlineTime;
    this.tvDirect = tvDirect;
    this.tvRadioDeadline = tvRadioDeadline;
    this.tvRadioDeadlineDescription = tvRadioDeadlineDescription;
    this.tvRadioDirect = tvRadioDirect;
    this.tvRadioToday = tvRadioToday;
    this.tvRadioTomorrow = tvRadioTomorrow;
    this.tvRadioWeekend = tvRadioWeekend;
    this.tvSave = tvSave;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvWeekend = tvWeekend;
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated path; it fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_reminder under root, attaching it only if
    // attachToRoot is true, and returns the typed binding.
    return ViewDataBinding.<ActivityReminderBinding>inflateInternal(inflater, R.layout.activity_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ActivityReminderBinding>inflateInternal(inflater, R.layout.activity_reminder, null, false, component);
  }

  public static ActivityReminderBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_reminder hierarchy instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through ViewDataBinding's bind with the layout id and casts the result.
    return (ActivityReminderBinding)bind(component, view, R.layout.activity_reminder);
  }
}
