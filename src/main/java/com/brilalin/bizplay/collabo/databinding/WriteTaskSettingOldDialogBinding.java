/*
 * Holds typed references to the views of the write_task_setting_old_dialog layout and offers the
 * same inflate and bind entry points as the other bindings here. The abstract class keeps 48 view
 * references, each set once in its protected constructor by the subclass that creates it. Callers
 * then read the public final fields directly. Most fields come in name-matched pairs of a
 * ConstraintLayout and an ImageView, such as clTen with ivTenCheck. The rest are three
 * LinearLayouts, a ProgressBar, a TextView and a plain View.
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

public abstract class WriteTaskSettingOldDialogBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final android.view.View bottomSheetDialog;

  /**
   * Eleven containers, named clZero, clTen and so on up to clHundred, plus clNotSelect, each pair
   * with an ImageView whose name ends in Check, for example clFifty with ivFiftyCheck.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clEighty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clFifty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clForty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHundred;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNinety;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNotSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSeventy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSixty;

  /**
   * The four clTaskOrder containers pair by name with ivHighCheck, ivLowCheck, ivNormalCheck and
   * ivVeryHighCheck.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskOrderHigh;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskOrderLow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskOrderNormal;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskOrderVeryHigh;

  /**
   * The five clTaskStatus containers pair by name with ivCompleteCheck, ivFeedbackCheck,
   * ivHoldCheck, ivProgressCheck and ivRequestCheck.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskStatusComplete;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskStatusFeedback;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskStatusHold;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskStatusProgress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTaskStatusRequest;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTen;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clThirty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTwenty;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZero;

  /**
   * There are 21 ImageView fields, one for each ConstraintLayout field. This class sets no image,
   * visibility or listener on any of them, so showing or hiding the marks is left to the code that
   * holds the binding.
   */
  @NonNull
  public final android.widget.ImageView ivCompleteCheck;

  @NonNull
  public final android.widget.ImageView ivEightyCheck;

  @NonNull
  public final android.widget.ImageView ivFeedbackCheck;

  @NonNull
  public final android.widget.ImageView ivFiftyCheck;

  @NonNull
  public final android.widget.ImageView ivFortyCheck;

  @NonNull
  public final android.widget.ImageView ivHighCheck;

  @NonNull
  public final android.widget.ImageView ivHoldCheck;

  @NonNull
  public final android.widget.ImageView ivHundredCheck;

  @NonNull
  public final android.widget.ImageView ivLowCheck;

  @NonNull
  public final android.widget.ImageView ivNinetyCheck;

  @NonNull
  public final android.widget.ImageView ivNormalCheck;

  @NonNull
  public final android.widget.ImageView ivNotSelectCheck;

  @NonNull
  public final android.widget.ImageView ivProgressCheck;

  @NonNull
  public final android.widget.ImageView ivRequestCheck;

  @NonNull
  public final android.widget.ImageView ivSeventyCheck;

  @NonNull
  public final android.widget.ImageView ivSixtyCheck;

  @NonNull
  public final android.widget.ImageView ivTenCheck;

  @NonNull
  public final android.widget.ImageView ivThirtyCheck;

  @NonNull
  public final android.widget.ImageView ivTwentyCheck;

  @NonNull
  public final android.widget.ImageView ivVeryHighCheck;

  @NonNull
  public final android.widget.ImageView ivZeroCheck;

  /**
   * Three LinearLayout fields with names ending in Setting; like every field here, they are
   * exposed for callers to change directly.
   */
  @NonNull
  public final android.widget.LinearLayout llPrioritySetting;

  @NonNull
  public final android.widget.LinearLayout llProgressSetting;

  @NonNull
  public final android.widget.LinearLayout llStateSetting;

  /**
   * Typed as a ProgressBar, so callers can use ProgressBar methods such as setProgress on it
   * without a cast.
   */
  @NonNull
  public final android.widget.ProgressBar progressSettingScrollView;

  /**
   * A TextView that callers can give text directly; this class never writes to it.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The view arguments come in the same order as the field declarations, which is alphabetical by
   * name. A subclass must keep that order, because swapping two arguments of the same type
   * compiles and then stores the wrong view in both fields.
   */
  protected WriteTaskSettingOldDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bottomSheetDialog, androidx.constraintlayout.widget.ConstraintLayout clEighty, androidx.constraintlayout.widget.ConstraintLayout clFifty, androidx.constraintlayout.widget.ConstraintLayout clForty, androidx.constraintlayout.widget.ConstraintLayout clHundred, androidx.constraintlayout.widget.ConstraintLayout clNinety, androidx.constraintlayout.widget.ConstraintLayout clNotSelect, androidx.constraintlayout.widget.ConstraintLayout clSeventy, androidx.constraintlayout.widget.ConstraintLayout clSixty, androidx.constraintlayout.widget.ConstraintLayout clTaskOrderHigh, androidx.constraintlayout.widget.ConstraintLayout clTaskOrderLow, androidx.constraintlayout.widget.ConstraintLayout clTaskOrderNormal, androidx.constraintlayout.widget.ConstraintLayout clTaskOrderVeryHigh, androidx.constraintlayout.widget.ConstraintLayout clTaskStatusComplete, androidx.constraintlayout.widget.ConstraintLayout clTaskStatusFeedback, androidx.constraintlayout.widget.ConstraintLayout clTaskStatusHold, androidx.constraintlayout.widget.ConstraintLayout clTaskStatusProgress, androidx.constraintlayout.widget.ConstraintLayout clTaskStatusRequest, androidx.constraintlayout.widget.ConstraintLayout clTen, androidx.constraintlayout.widget.ConstraintLayout clThirty, androidx.constraintlayout.widget.ConstraintLayout clTwenty, androidx.constraintlayout.widget.ConstraintLayout clZero, android.widget.ImageView ivCompleteCheck, android.widget.ImageView ivEightyCheck, android.widget.ImageView ivFeedbackCheck, android.widget.ImageView ivFiftyCheck, android.widget.ImageView ivFortyCheck, android.widget.ImageView ivHighCheck, android.widget.ImageView ivHoldCheck, android.widget.ImageView ivHundredCheck, android.widget.ImageView ivLowCheck, android.widget.ImageView ivNinetyCheck, android.widget.ImageView ivNormalCheck, android.widget.ImageView ivNotSelectCheck, android.widget.ImageView ivProgressCheck, android.widget.ImageView ivRequestCheck, android.widget.ImageView ivSeventyCheck, android.widget.ImageView ivSixtyCheck, android.widget.ImageView ivTenCheck, android.widget.ImageView ivThirtyCheck, android.widget.ImageView ivTwentyCheck, android.widget.ImageView ivVeryHighCheck, android.widget.ImageView ivZeroCheck, android.widget.LinearLayout llPrioritySetting, android.widget.LinearLayout llProgressSetting, android.widget.LinearLayout llStateSetting, android.widget.ProgressBar progressSettingScrollView, android.widget.TextView tvTitle) {
    // The base class receives the component, root and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so its reference stays fixed for the life of the binding. The @NonNull
    // marks are not checked here, so a null argument would be stored as is.
    this.bottomSheetDialog = bottomSheetDialog;
    this.clEighty = clEighty;
    this.clFifty = clFifty;
    this.clForty = clForty;
    this.clHundred = clHundred;
    this.clNinety = clNinety;
    this.clNotSelect = clNotSelect;
    this.clSeventy = clSeventy;
    this.clSixty = clSixty;
    this.clTaskOrderHigh = clTaskOrderHigh;
    this.clTaskOrderLow = clTaskOrderLow;
    this.clTaskOrderNormal = clTaskOrderNormal;
    this.clTaskOrderVeryHigh = clTaskOrderVeryHigh;
    this.clTaskStatusComplete = clTaskStatusComplete;
    this.clTaskStatusFeedback = clTaskStatusFeedback;
    this.clTaskStatusHold = clTaskStatusHold;
    this.clTaskStatusProgress = clTaskStatusProgress;
    this.clTaskStatusRequest = clTaskStatusRequest;
    this.clTen = clTen;
    this.clThirty = clThirty;
    this.clTwenty = clTwenty;
    this.clZero = clZero;
    this.ivCompleteCheck = ivCompleteCheck;
    this.ivEightyCheck = ivEightyCheck;
    this.ivFeedbackCheck = ivFeedbackCheck;
    this.ivFiftyCheck = ivFiftyCheck;
    this.ivFortyCheck = ivFortyCheck;
    this.ivHighCheck = ivHighCheck;
    this.ivHoldCheck = ivHoldCheck;
    this.ivHundredCheck = ivHundredCheck;
    this.ivLowCheck = ivLowCheck;
    this.ivNinetyCheck = ivNinetyCheck;
    this.ivNormalCheck = ivNormalCheck;
    this.ivNotSelectCheck = ivNotSelectCheck;
    this.ivProgressCheck = ivProgressCheck;
    this.ivRequestCheck = ivRequestCheck;
    this.ivSeventyCheck = ivSeventyCheck;
    this.ivSixtyCheck = ivSixtyCheck;
    this.ivTenCheck = ivTenCheck;
    this.ivThirtyCheck = ivThirtyCheck;
    this.ivTwentyCheck = ivTwentyCheck;
    this.ivVeryHighCheck = ivVeryHighCheck;
    this.ivZeroCheck = ivZeroCheck;
    this.llPrioritySetting = llPrioritySetting;
    this.llProgressSetting = llProgressSetting;
    this.llStateSetting = llStateSetting;
    this.progressSettingScrollView = progressSettingScrollView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WriteTaskSettingOldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteTaskSettingOldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding as this abstract type. With
    // attachToRoot false, root only supplies layout params and the tree is not added to it.
    return ViewDataBinding.<WriteTaskSettingOldDialogBinding>inflateInternal(inflater, R.layout.write_task_setting_old_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WriteTaskSettingOldDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteTaskSettingOldDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false flag give a detached tree that the caller must place, such as in a
    // dialog.
    return ViewDataBinding.<WriteTaskSettingOldDialogBinding>inflateInternal(inflater, R.layout.write_task_setting_old_dialog, null, false, component);
  }

  public static WriteTaskSettingOldDialogBinding bind(@NonNull View view) {
    // Binding an existing view uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WriteTaskSettingOldDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout and casts the result. No new inflation
    // happens, so the field references point into the views passed in.
    return (WriteTaskSettingOldDialogBinding)bind(component, view, R.layout.write_task_setting_old_dialog);
  }
}
