/*
 * Declares public view references for the activity_input_phone_number layout and static factories
 * that inflate or bind it; it has no bindable variables. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and delegate to deprecated overloads. Those
 * pass R.layout.activity_input_phone_number to ViewDataBinding and cast the result to this type.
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

public abstract class ActivityInputPhoneNumberBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a widget subclass, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final android.view.View btCheck;

  @NonNull
  public final android.widget.TextView btSend;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clProgressbar;

  /**
   * Both inputs are EditTexts; nothing in this class binds their text, so reading and writing it
   * is left to the code that holds the binding.
   */
  @NonNull
  public final android.widget.EditText etInputCertNumber;

  @NonNull
  public final android.widget.EditText etInputPhoneNumber;

  @NonNull
  public final android.widget.ImageView ivExit;

  @NonNull
  public final android.widget.ImageView ivHappyTalk;

  @NonNull
  public final android.widget.TextView tvInputCertConfirm;

  @NonNull
  public final android.widget.TextView tvLater;

  @NonNull
  public final android.widget.TextView tvNationalCode;

  @NonNull
  public final android.widget.TextView tvNoticeCount;

  @NonNull
  public final android.widget.TextView tvNoticeTitleError;

  @NonNull
  public final android.widget.TextView tvNoticeWarning;

  /**
   * Views arrive positionally in declaration order; the concrete subclass must keep that order
   * when it calls this, and each field is set once.
   */
  protected ActivityInputPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btCheck, android.widget.TextView btSend, androidx.constraintlayout.widget.ConstraintLayout clProgressbar, android.widget.EditText etInputCertNumber, android.widget.EditText etInputPhoneNumber, android.widget.ImageView ivExit, android.widget.ImageView ivHappyTalk, android.widget.TextView tvInputCertConfirm, android.widget.TextView tvLater, android.widget.TextView tvNationalCode, android.widget.TextView tvNoticeCount, android.widget.TextView tvNoticeTitleError, android.widget.TextView tvNoticeWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheck = btCheck;
    this.btSend = btSend;
    this.clProgressbar = clProgressbar;
    this.etInputCertNumber = etInputCertNumber;
    this.etInputPhoneNumber = etInputPhoneNumber;
    this.ivExit = ivExit;
    this.ivHappyTalk = ivHappyTalk;
    this.tvInputCertConfirm = tvInputCertConfirm;
    this.tvLater = tvLater;
    this.tvNationalCode = tvNationalCode;
    this.tvNoticeCount = tvNoticeCount;
    this.tvNoticeTitleError = tvNoticeTitleError;
    this.tvNoticeWarning = tvNoticeWarning;
  }

  @NonNull
  public static ActivityInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityInputPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_input_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach mean the returned view is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityInputPhoneNumberBinding>inflateInternal(inflater, R.layout.activity_input_phone_number, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ActivityInputPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputPhoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding returns for this layout id to this type.
    return (ActivityInputPhoneNumberBinding)bind(component, view, R.layout.activity_input_phone_number);
  }
}
