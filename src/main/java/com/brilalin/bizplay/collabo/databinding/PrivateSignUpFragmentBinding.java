/*
 * Declares typed references to the views of the private sign-up layout. These are three included
 * CommInputLayoutBinding objects, a Button, two CheckBoxes, a Spinner, TextViews and several
 * layout containers. The included fields are bindings in their own right, so the input views
 * inside them are reached through each child's fields rather than directly. Every inflate overload
 * goes through inflateInternal with private_sign_up_fragment, and bind wraps an existing view of
 * that layout. Overloads without a component fall back to DataBindingUtil's default component,
 * which may be null.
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

public abstract class PrivateSignUpFragmentBinding extends ViewDataBinding {
  /**
   * A child binding, not a view; the input views inside comm_input_layout are reached through its
   * own fields.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittextEmail;

  /**
   * Same included layout as incEdittextEmail, but a separate child binding instance.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittextName;

  /**
   * Third instance of comm_input_layout, bound independently of the other two.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittextPwd;

  @NonNull
  public final android.widget.Button btnSignUpComplete;

  @NonNull
  public final android.widget.CheckBox chkPrivacyPolicy;

  @NonNull
  public final android.widget.CheckBox chkReceiveFlowNews;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clKakaoLogin;

  @NonNull
  public final android.widget.LinearLayout llLoginByAll;

  @NonNull
  public final android.widget.LinearLayout llLoginContainer;

  @NonNull
  public final android.widget.LinearLayout llReceiveFlowNews;

  /**
   * This binding sets no adapter or entries on the spinner.
   */
  @NonNull
  public final android.widget.Spinner spJobTitles;

  @NonNull
  public final android.widget.LinearLayout startWithApple;

  @NonNull
  public final android.widget.LinearLayout startWithGoogle;

  /**
   * Nothing in this binding writes to this view; its text and visibility are left to the owning
   * code.
   */
  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.widget.TextView tvPrivacyPolicy;

  @NonNull
  public final android.widget.TextView tvReceiveFlowNews;

  /**
   * Stores the references as given; the implementing class passes the three includes from slots 1
   * to 3 and the views from slots 4 to 16.
   */
  protected PrivateSignUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittextEmail, com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittextName, com.brilalin.bizplay.collabo.databinding.CommInputLayoutBinding incEdittextPwd, android.widget.Button btnSignUpComplete, android.widget.CheckBox chkPrivacyPolicy, android.widget.CheckBox chkReceiveFlowNews, androidx.constraintlayout.widget.ConstraintLayout clKakaoLogin, android.widget.LinearLayout llLoginByAll, android.widget.LinearLayout llLoginContainer, android.widget.LinearLayout llReceiveFlowNews, android.widget.Spinner spJobTitles, android.widget.LinearLayout startWithApple, android.widget.LinearLayout startWithGoogle, android.widget.TextView tvError, android.widget.TextView tvPrivacyPolicy, android.widget.TextView tvReceiveFlowNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incEdittextEmail = incEdittextEmail;
    this.incEdittextName = incEdittextName;
    this.incEdittextPwd = incEdittextPwd;
    this.btnSignUpComplete = btnSignUpComplete;
    this.chkPrivacyPolicy = chkPrivacyPolicy;
    this.chkReceiveFlowNews = chkReceiveFlowNews;
    this.clKakaoLogin = clKakaoLogin;
    this.llLoginByAll = llLoginByAll;
    this.llLoginContainer = llLoginContainer;
    this.llReceiveFlowNews = llReceiveFlowNews;
    this.spJobTitles = spJobTitles;
    this.startWithApple = startWithApple;
    this.startWithGoogle = startWithGoogle;
    this.tvError = tvError;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReceiveFlowNews = tvReceiveFlowNews;
  }

  @NonNull
  public static PrivateSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root receives the inflated view only when attachToRoot is true; otherwise it only supplies
    // layout params.
    return ViewDataBinding.<PrivateSignUpFragmentBinding>inflateInternal(inflater, R.layout.private_sign_up_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrivateSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivateSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<PrivateSignUpFragmentBinding>inflateInternal(inflater, R.layout.private_sign_up_fragment, null, false, component);
  }

  public static PrivateSignUpFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivateSignUpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the base bind builds the class registered for
    // private_sign_up_fragment.
    return (PrivateSignUpFragmentBinding)bind(component, view, R.layout.private_sign_up_fragment);
  }
}
