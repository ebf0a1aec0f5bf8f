/*
 * Declares the view holder for the OTP selection bottom sheet, exposing its two AppCompatTextView
 * fields, which the subclass passes in through the constructor. The layout has no bindable
 * variables. The static inflate overloads go through inflateInternal with
 * fragment_ksfc_otp_select_bottom_sheet_dialog, and the bind overloads wrap a view that is already
 * inflated. Both use DataBindingUtil's default component unless one is given.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class FragmentKsfcOtpSelectBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvMOtp;

  @NonNull
  public final AppCompatTextView tvWOtp;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  public FragmentKsfcOtpSelectBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvMOtp, AppCompatTextView tvWOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMOtp = tvMOtp;
    this.tvWOtp = tvWOtp;
  }

  @NonNull
  public static FragmentKsfcOtpSelectBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentKsfcOtpSelectBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKsfcOtpSelectBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKsfcOtpSelectBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_ksfc_otp_select_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentKsfcOtpSelectBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is returned without being added to a container.
    return ViewDataBinding.<FragmentKsfcOtpSelectBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_ksfc_otp_select_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentKsfcOtpSelectBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKsfcOtpSelectBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result to this type; the layout id tells the base bind which binding to
    // build.
    return (FragmentKsfcOtpSelectBottomSheetDialogBinding)bind(component, view, R.layout.fragment_ksfc_otp_select_bottom_sheet_dialog);
  }
}
