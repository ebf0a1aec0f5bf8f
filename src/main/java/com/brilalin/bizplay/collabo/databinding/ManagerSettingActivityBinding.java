/*
 * Gives typed access to the views of manager_setting_activity: five RelativeLayout areas, two
 * RecyclerView lists and six text views. The static inflate and bind methods give the layout id to
 * the data binding runtime. The runtime builds the concrete subclass and passes the views it found
 * to the protected constructor. Nothing is bound by expression, so the screens that use this class
 * set text, adapters and listeners on the fields themselves.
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

/**
 * Every field is final and set once in the constructor.
 */
public abstract class ManagerSettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlAwaitingApprovalTitle;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  @NonNull
  public final android.widget.RelativeLayout rlDescription;

  @NonNull
  public final android.widget.RelativeLayout rlInvite;

  @NonNull
  public final android.widget.RelativeLayout rlTitleBar;

  /**
   * This class sets no adapter on either list, so items appear only once a caller supplies one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAwaitingApproval;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEmailInvite;

  @NonNull
  public final android.widget.TextView tvAwaitingApprovalCount;

  @NonNull
  public final android.widget.TextView tvDescription1;

  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final android.widget.TextView tvShareUrl;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The parameter order is fixed and must match what the subclass passes; the views are stored
   * without checks.
   */
  protected ManagerSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlAwaitingApprovalTitle, android.widget.RelativeLayout rlBack, android.widget.RelativeLayout rlDescription, android.widget.RelativeLayout rlInvite, android.widget.RelativeLayout rlTitleBar, androidx.recyclerview.widget.RecyclerView rvAwaitingApproval, androidx.recyclerview.widget.RecyclerView rvEmailInvite, android.widget.TextView tvAwaitingApprovalCount, android.widget.TextView tvDescription1, android.widget.TextView tvInvite, android.widget.TextView tvShare, android.widget.TextView tvShareUrl, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAwaitingApprovalTitle = rlAwaitingApprovalTitle;
    this.rlBack = rlBack;
    this.rlDescription = rlDescription;
    this.rlInvite = rlInvite;
    this.rlTitleBar = rlTitleBar;
    this.rvAwaitingApproval = rvAwaitingApproval;
    this.rvEmailInvite = rvEmailInvite;
    this.tvAwaitingApprovalCount = tvAwaitingApprovalCount;
    this.tvDescription1 = tvDescription1;
    this.tvInvite = tvInvite;
    this.tvShare = tvShare;
    this.tvShareUrl = tvShareUrl;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ManagerSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot picks between joining root and only borrowing its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component, and the layout id selects this screen.
    return ViewDataBinding.<ManagerSettingActivityBinding>inflateInternal(inflater, R.layout.manager_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ManagerSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerSettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ManagerSettingActivityBinding>inflateInternal(inflater, R.layout.manager_setting_activity, null, false, component);
  }

  /**
   * Binds a view tree already inflated from manager_setting_activity.
   */
  public static ManagerSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagerSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime returns the binding registered for the layout id, and the cast assumes the view
    // came from that layout.
    return (ManagerSettingActivityBinding)bind(component, view, R.layout.manager_setting_activity);
  }
}
