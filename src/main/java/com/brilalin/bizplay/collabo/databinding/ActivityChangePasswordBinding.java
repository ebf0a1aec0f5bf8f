/*
 * Holds typed references to the views of the activity_change_password layout: three
 * CommonInputLayout inputs, the change button, the toolbar with its back image and title, and
 * several text views. bind and inflate go through DataBindingUtil and ViewDataBinding, which pick
 * the concrete subclass for this layout and pass the views into the constructor. Each final field
 * is set only there.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;
import com.brilalin.bizplay.collabo.comm.ui.custom.input.CommonInputLayout;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChangePassword;

  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final CommonInputLayout incEditChangePassword1;

  @NonNull
  public final CommonInputLayout incEditChangePassword2;

  @NonNull
  public final CommonInputLayout incEditPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final AppCompatTextView tvDoNotSee;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the field order. Two views of the same type in swapped order, such as the
   * two CommonInputLayout change fields, would compile but bind the wrong view.
   */
  public ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnChangePassword, ConstraintLayout clToolbar,
      CommonInputLayout incEditChangePassword1, CommonInputLayout incEditChangePassword2,
      CommonInputLayout incEditPassword, ImageView ivBack, TextView tvComment,
      AppCompatTextView tvDoNotSee, TextView tvErrorMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangePassword = btnChangePassword;
    this.clToolbar = clToolbar;
    this.incEditChangePassword1 = incEditChangePassword1;
    this.incEditChangePassword2 = incEditChangePassword2;
    this.incEditPassword = incEditPassword;
    this.ivBack = ivBack;
    this.tvComment = tvComment;
    this.tvDoNotSee = tvDoNotSee;
    this.tvErrorMessage = tvErrorMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an already inflated view of this layout with the default binding component.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells data binding which concrete binding to create for the view.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument component form, and both call
    // inflateInternal with this layout id.
    return (ActivityChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }
}
