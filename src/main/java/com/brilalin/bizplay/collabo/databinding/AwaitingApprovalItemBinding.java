/*
 * Holds final references to the views of the awaiting_approval_item layout, each set once by the
 * constructor, together with static factories that create the binding. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component on to the overloads that
 * take one. Those call inflateInternal with R.layout.awaiting_approval_item to build new views, or
 * bind to wrap a view of that layout that already exists. The concrete binding is responsible for
 * locating the views and passing them in.
 */
package com.brilalin.bizplay.collabo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalin.bizplay.collabo.R;

public abstract class AwaitingApprovalItemBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final RelativeLayout rlApproval;

  @NonNull
  public final RelativeLayout rlDecline;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvRequestDttm;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores each view reference once. The caller supplies views it has already resolved, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public AwaitingApprovalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, ImageView ivUserPhoto, RelativeLayout rlApproval, RelativeLayout rlDecline,
      RelativeLayout rlUserInfo, TextView tvRequestDttm, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivUserPhoto = ivUserPhoto;
    this.rlApproval = rlApproval;
    this.rlDecline = rlDecline;
    this.rlUserInfo = rlUserInfo;
    this.tvRequestDttm = tvRequestDttm;
    this.tvUserName = tvUserName;
  }

  /**
   * root may be null. attachToRoot decides whether the inflated tree is added to root or only
   * takes layout parameters from it.
   */
  @NonNull
  public static AwaitingApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AwaitingApprovalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AwaitingApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AwaitingApprovalItemBinding)ViewDataBinding.<AwaitingApprovalItemBinding>inflateInternal(inflater, R.layout.awaiting_approval_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AwaitingApprovalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the new view tree is returned detached.
    return (AwaitingApprovalItemBinding)ViewDataBinding.<AwaitingApprovalItemBinding>inflateInternal(inflater, R.layout.awaiting_approval_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from awaiting_approval_item instead of creating new
   * views, using the default component.
   */
  public static AwaitingApprovalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwaitingApprovalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AwaitingApprovalItemBinding)bind(component, view, R.layout.awaiting_approval_item);
  }
}
