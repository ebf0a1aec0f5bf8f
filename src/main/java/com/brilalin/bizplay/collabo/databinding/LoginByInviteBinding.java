/*
 * Gives typed access to the login_by_invite layout: a profile widget and three text views. The
 * static inflate and bind methods pass the layout id to the data binding runtime, which creates
 * the concrete subclass and hands the views it found to the protected constructor. The layout has
 * no variables, so callers fill the fields directly.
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

public abstract class LoginByInviteBinding extends ViewDataBinding {
  /**
   * Typed as the app's SingleProfileView widget, so the cast in the concrete subclass fails with
   * ClassCastException if the layout puts another view class under this id.
   */
  @NonNull
  public final com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProjectUserImg;

  @NonNull
  public final android.widget.TextView tvProjectInfo;

  @NonNull
  public final android.widget.TextView tvProjectTitle;

  @NonNull
  public final android.widget.TextView tvProjectUserName;

  /**
   * Views arrive in this fixed order from the subclass and are kept as they are in final fields.
   */
  protected LoginByInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brilalin.bizplay.collabo.widgets.SingleProfileView ivProjectUserImg, android.widget.TextView tvProjectInfo, android.widget.TextView tvProjectTitle, android.widget.TextView tvProjectUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProjectUserImg = ivProjectUserImg;
    this.tvProjectInfo = tvProjectInfo;
    this.tvProjectTitle = tvProjectTitle;
    this.tvProjectUserName = tvProjectUserName;
  }

  @NonNull
  public static LoginByInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree joins root or only
    // takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginByInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginByInviteBinding>inflateInternal(inflater, R.layout.login_by_invite, root, attachToRoot, component);
  }

  @NonNull
  public static LoginByInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginByInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginByInviteBinding>inflateInternal(inflater, R.layout.login_by_invite, null, false, component);
  }

  /**
   * For a view already inflated from login_by_invite.
   */
  public static LoginByInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginByInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding by layout id, and the cast assumes the view came from this
    // layout.
    return (LoginByInviteBinding)bind(component, view, R.layout.login_by_invite);
  }
}
