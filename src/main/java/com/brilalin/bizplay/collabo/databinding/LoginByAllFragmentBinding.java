/*
 * Declares the typed view fields and factory methods for the login_by_all_fragment layout under
 * the data binding library, instead of the plain view binding used for login_by_all. The class is
 * abstract: its inflate and bind methods go through ViewDataBinding, which builds the binding
 * object for the layout and fills these fields. Every factory overload ends in inflateInternal or
 * ViewDataBinding.bind, and the forms without a component supply DataBindingUtil's default
 * component.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class LoginByAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final Flow cfSocialGroup;

  @NonNull
  public final ConstraintLayout clSnsLogin;

  @NonNull
  public final ConstraintLayout clStartWithGoogle;

  /**
   * glLeft, glRight, tvGoogleLogin, tvGoogleLogin2 and tvTitle are marked Nullable, unlike the
   * other fields, so callers must check them for null before use.
   */
  @Nullable
  public final Guideline glLeft;

  @Nullable
  public final Guideline glRight;

  /**
   * Nested bindings for included layouts; their inner views are reached through these objects.
   */
  @NonNull
  public final CommInputLayoutBinding incEdittextEmail;

  @NonNull
  public final CommInputLayoutBinding incEdittextPwd;

  @NonNull
  public final ImageView ivApple;

  @NonNull
  public final LinearLayout llKakaoLogin;

  @NonNull
  public final LinearLayout llOr;

  @NonNull
  public final LinearLayout startWithApple;

  @NonNull
  public final LinearLayout startWithGoogle;

  @NonNull
  public final TextView tvAppleLogin;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForgetPwd;

  @Nullable
  public final TextView tvGoogleLogin;

  @NonNull
  public final TextView tvGoogleLogin1;

  @Nullable
  public final TextView tvGoogleLogin2;

  @NonNull
  public final TextView tvKakaoLogin;

  @Nullable
  public final TextView tvTitle;

  /**
   * The binding component, root and _localFieldCount go unchanged to the ViewDataBinding
   * constructor; the view arguments are only stored.
   */
  public LoginByAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, Flow cfSocialGroup, ConstraintLayout clSnsLogin,
      ConstraintLayout clStartWithGoogle, Guideline glLeft, Guideline glRight,
      CommInputLayoutBinding incEdittextEmail, CommInputLayoutBinding incEdittextPwd,
      ImageView ivApple, LinearLayout llKakaoLogin, LinearLayout llOr, LinearLayout startWithApple,
      LinearLayout startWithGoogle, TextView tvAppleLogin, TextView tvError, TextView tvForgetPwd,
      TextView tvGoogleLogin, TextView tvGoogleLogin1, TextView tvGoogleLogin2, TextView tvKakaoLogin,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cfSocialGroup = cfSocialGroup;
    this.clSnsLogin = clSnsLogin;
    this.clStartWithGoogle = clStartWithGoogle;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.incEdittextEmail = incEdittextEmail;
    this.incEdittextPwd = incEdittextPwd;
    this.ivApple = ivApple;
    this.llKakaoLogin = llKakaoLogin;
    this.llOr = llOr;
    this.startWithApple = startWithApple;
    this.startWithGoogle = startWithGoogle;
    this.tvAppleLogin = tvAppleLogin;
    this.tvError = tvError;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGoogleLogin = tvGoogleLogin;
    this.tvGoogleLogin1 = tvGoogleLogin1;
    this.tvGoogleLogin2 = tvGoogleLogin2;
    this.tvKakaoLogin = tvKakaoLogin;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LoginByAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with DataBindingUtil's current default component, inflating
    // with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachment off, the inflated root receives no layout params from a
    // container.
    return ViewDataBinding.<LoginByAllFragmentBinding>inflateInternal(inflater, R.layout.login_by_all_fragment, null, false, component);
  }

  @NonNull
  public static LoginByAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginByAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding form, attachment is left to inflateInternal here, so root and
    // attachToRoot are passed through unchanged.
    return ViewDataBinding.<LoginByAllFragmentBinding>inflateInternal(inflater, R.layout.login_by_all_fragment, root, attachToRoot, component);
  }

  @Deprecated
  public static LoginByAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given the layout id of login_by_all_fragment, and its result is cast
    // to this class.
    return (LoginByAllFragmentBinding)ViewDataBinding.bind(component, view, R.layout.login_by_all_fragment);
  }

  public static LoginByAllFragmentBinding bind(@NonNull View view) {
    // Entry point for a view that was inflated elsewhere; it applies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
