/*
 * Holds typed references to every view with an id in the activity_ai_sales_report layout. An
 * activity can then reach the period radio buttons, custom period fields, toolbar and cancel/write
 * buttons without findViewById. The class is abstract: the static bind and inflate methods go
 * through DataBindingUtil and ViewDataBinding, which create the concrete
 * ActivityAiSalesReportBindingImpl. That subclass passes the found views into this constructor,
 * and each final field is set once there.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.widgets.FlowRadioButton;

public abstract class ActivityAiSalesReportBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCustomPeriod;

  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flWrite;

  @NonNull
  public final FlowRadioButton frbCustomPeriod;

  @NonNull
  public final FlowRadioButton frbThisMonth;

  @NonNull
  public final FlowRadioButton frbThisYear;

  @NonNull
  public final FlowRadioButton frbYesterday;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final RadioGroup rgPeriod;

  /**
   * Binding of the included simple_toolbar layout rather than a plain View; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final SimpleToolbarBinding simpleToolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEndPeriod;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvStartPeriod;

  @NonNull
  public final TextView tvWrite;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSpinnerDivier;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1 here
   * for the included toolbar. Views arrive in the fixed order declared here, so the Impl must cast
   * each bindings slot to the matching type.
   */
  public ActivityAiSalesReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCustomPeriod, FrameLayout flCancel, FrameLayout flWrite,
      FlowRadioButton frbCustomPeriod, FlowRadioButton frbThisMonth, FlowRadioButton frbThisYear,
      FlowRadioButton frbYesterday, Guideline glLeft, Guideline glRight, RadioGroup rgPeriod,
      SimpleToolbarBinding simpleToolbar, TextView tvCancel, TextView tvDescription,
      AppCompatTextView tvEndPeriod, TextView tvPeriod, AppCompatTextView tvStartPeriod,
      TextView tvWrite, View vDivider, View vSpinnerDivier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCustomPeriod = clCustomPeriod;
    this.flCancel = flCancel;
    this.flWrite = flWrite;
    this.frbCustomPeriod = frbCustomPeriod;
    this.frbThisMonth = frbThisMonth;
    this.frbThisYear = frbThisYear;
    this.frbYesterday = frbYesterday;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.rgPeriod = rgPeriod;
    this.simpleToolbar = simpleToolbar;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.tvEndPeriod = tvEndPeriod;
    this.tvPeriod = tvPeriod;
    this.tvStartPeriod = tvStartPeriod;
    this.tvWrite = tvWrite;
    this.vDivider = vDivider;
    this.vSpinnerDivier = vSpinnerDivier;
  }

  /**
   * Wraps an already inflated view of this layout, using the default binding component.
   */
  public static ActivityAiSalesReportBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiSalesReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which concrete binding to create for this view.
    return (ActivityAiSalesReportBinding)bind(component, view, R.layout.activity_ai_sales_report);
  }

  @NonNull
  public static ActivityAiSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAiSalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAiSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAiSalesReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_sales_report, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAiSalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument component form, and both call
    // inflateInternal with this layout id.
    return (ActivityAiSalesReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ai_sales_report, root, attachToRoot, component);
  }
}
