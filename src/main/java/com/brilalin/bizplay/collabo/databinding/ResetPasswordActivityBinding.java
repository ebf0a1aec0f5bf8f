/*
 * Binding type for reset_password_activity that exposes its button, toolbar, back icon, text views
 * and an included input layout. The included layout arrives as its own CommInputLayoutBinding, so
 * its inner views are reached through incEdittext rather than directly. There is no bindable
 * variable; instances come only from the inflate and bind overloads, all ending in a
 * ViewDataBinding call keyed on R.layout.reset_password_activity.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.brilalin.bizplay.collabo.R;

public abstract class ResetPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnRecvResetPwdEmail;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  /**
   * A nested binding rather than a View; incEdittext.getRoot() gives the included layout's root
   * view.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGuideMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * None is a TextView like tvError, tvGuideMsg and tvTitle, and it is set once in the
   * constructor.
   */
  @NonNull
  public final TextView None;

  /**
   * Stores the eight values from a subclass. The parameter order, with incEdittext third, must
   * match what that subclass passes.
   */
  protected ResetPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton btnRecvResetPwdEmail, androidx.constraintlayout.widget.ConstraintLayout clToolbar, com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittext, ImageView ivBack, TextView tvError, TextView tvGuideMsg, TextView tvTitle, TextView None) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecvResetPwdEmail = btnRecvResetPwdEmail;
    this.clToolbar = clToolbar;
    this.incEdittext = incEdittext;
    this.ivBack = ivBack;
    this.tvError = tvError;
    this.tvGuideMsg = tvGuideMsg;
    this.tvTitle = tvTitle;
    this.None = None;
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordActivityBinding>inflateInternal(inflater, R.layout.reset_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ResetPasswordActivityBinding>inflateInternal(inflater, R.layout.reset_password_activity, null, false, component);
  }

  public static ResetPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; the layout id ties the view to this binding.
    return (ResetPasswordActivityBinding)bind(component, view, R.layout.reset_password_activity);
  }
}
